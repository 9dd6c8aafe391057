/*
 * The two choices of the detail popup menu, reported to its listener.
 */
package cn.melmeno.b2b2c.ui.menu;

public enum DetailMenuItem {
    SHARE, HOME
}
