/*
 * Callback that receives the SpecInfo chosen in a spec dialog.
 */
package cn.melmeno.b2b2c.ui.dialog;

import cn.melmeno.b2b2c.model.bean.SpecInfo;

public interface SpecInfoListener {

    void onSpecSelected(SpecInfo specInfo);

}
