/*
 * Parameterless callback for signalling an event that carries no data.
 */
package cn.melmeno.b2b2c.ui.dialog;

public interface TriggerListener {

    void onTrigger();

}
