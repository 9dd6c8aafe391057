/*
 * Single-method callback that delivers one string result.
 */
package cn.melmeno.b2b2c.ui.dialog;

public interface StringListener {

    void onString(String content);

}
