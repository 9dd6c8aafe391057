/*
 * Empty final class with no members, holding nothing at runtime.
 */
package cn.melmeno.b2b2c;

public final class EmptyHolder {
}
