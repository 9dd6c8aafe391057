/*
 * Declares a public final class with no fields or methods, only the implicit constructor.
 */
package app.http;

public final class EmptyHolder {
}
