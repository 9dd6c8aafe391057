/*
 * Callback that receives order sn, logistics code, seller flag and logistics sn on submit.
 */
package cn.melmeno.b2b2c.ui.dialog;

public interface ShippingSubmitListener {

    void onSubmit(String orderSn, String logisticsCode, boolean isSeller, String logisticsSn);

}
