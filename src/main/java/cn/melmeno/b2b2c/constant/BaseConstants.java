/*
 * Empty class with no fields or methods.
 */
package cn.melmeno.b2b2c.constant;

public class BaseConstants {
}
