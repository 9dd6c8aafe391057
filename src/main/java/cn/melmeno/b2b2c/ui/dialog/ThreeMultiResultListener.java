/*
 * Callback that receives the selected names and an id string for each of three levels.
 */
package cn.melmeno.b2b2c.ui.dialog;

/**
 * 三级可多选分类回调
 *
 */
public interface ThreeMultiResultListener {

    void onResult(String names, String ids1, String ids2, String ids3);

}
