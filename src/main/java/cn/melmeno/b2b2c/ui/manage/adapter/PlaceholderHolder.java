/*
 * Declares no fields or methods, so instances carry no view references.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

class PlaceholderHolder {
}
