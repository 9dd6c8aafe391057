/*
 * Declares no fields, methods or constructors.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

class EmptyMarker {
}
