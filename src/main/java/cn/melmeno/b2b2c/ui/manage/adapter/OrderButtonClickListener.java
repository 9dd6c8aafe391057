/*
 * Turns a click on an order's action button into one call on the OrderAdapter's mOnClickBtListener
 * with the bound order. The method is chosen by the action code given at construction.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.OrderInfo;

class OrderButtonClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private OrderInfo order;
    private int action;

    public OrderButtonClickListener(OrderAdapter adapter, OrderInfo order, int action) {
        this.adapter = adapter;
        this.order = order;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The codes map as 0 pay, 11 cancel, 20 confirm receipt, 30 evaluate, 201 refund and 4000
        // delete. Any other code, or a null listener at click time, makes the click do nothing.
        switch (action) {
            case 0:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.payOrder(order);
                }
                break;
            case 11:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.cancelOrder(order);
                }
                break;
            case 20:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.confirmReceipt(order);
                }
                break;
            case 30:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.evaluateOrder(order);
                }
                break;
            case 201:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.refundOrder(order);
                }
                break;
            case 4000:
                if (adapter.mOnClickBtListener != null) {
                    adapter.mOnClickBtListener.deleteOrder(order);
                }
                break;
        }
    }
}
