/*
 * Empty package-private class; it declares no fields or methods.
 */
package cn.melmeno.b2b2c.ui.adapter;

class GoodsHolderAccess {}
