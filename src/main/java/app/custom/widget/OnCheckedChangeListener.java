/*
 * Called by ZXCheckBox.setChecked with the box and its new state.
 */
package app.custom.widget;

public interface OnCheckedChangeListener {
    void onCheckedChanged(ZXCheckBox checkable, boolean ischecked);
}
