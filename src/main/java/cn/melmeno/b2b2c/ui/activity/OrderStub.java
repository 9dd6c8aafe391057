/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.melmeno.b2b2c.ui.activity;

class OrderStub {
}
