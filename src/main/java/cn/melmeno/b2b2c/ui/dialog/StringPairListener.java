/*
 * Callback that delivers a key and value string pair.
 */
package cn.melmeno.b2b2c.ui.dialog;

public interface StringPairListener {

    void onPair(String key, String value);

}
