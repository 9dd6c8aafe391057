/*
 * Callback run when the message count should be refreshed; it carries no data.
 */
package cn.melmeno.b2b2c.receive;

public interface MessageNumberListener {

        public void onNumberChanged();
}
