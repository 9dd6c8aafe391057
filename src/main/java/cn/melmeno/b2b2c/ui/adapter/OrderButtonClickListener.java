/*
 * Click handler for the two action buttons of an order row. It holds the order and a status code,
 * and it maps each pair of button id and status to one OrderActionListener call on the adapter's
 * listener. Any pair not listed does nothing.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.OrderInfo;

class OrderButtonClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    private OrderInfo order;
    private int status;

    public OrderButtonClickListener(OrderAdapter adapter, OrderInfo order, int status) {
        this.adapter = adapter;
        this.order = order;
        this.status = status;
    }

    @Override
    public void onClick(View view) {
        // No listener means no action. The status is fixed when the handler is built, so a later
        // change to the order does not alter which call is made.
        if (adapter.mOnClickBtListener != null)
            switch (view.getId()) {
                case R.id.bt_random1:
                    // First button: status 11 calls pay, 4000 calls eva and 30 calls drawback; any
                    // other status, such as 2000, calls nothing.
                    switch (status) {
                        case 11:
                            adapter.mOnClickBtListener.pay(order);
                            break;
                        case 4000:
                            adapter.mOnClickBtListener.eva(order);
                            break;
                        case 30:
                            adapter.mOnClickBtListener.drawback(order);
                            break;
                    }
                    break;
                case R.id.bt_random2:
                    // Second button: 11 calls cancel, 30 calls obtain, and 4000, 4001 and 0 all
                    // call delete. 2001 calls drawback and 2000 calls lookConsumePsw.
                    switch (status) {
                        case 11:
                            adapter.mOnClickBtListener.cancel(order);
                            break;
                        case 30:
                            adapter.mOnClickBtListener.obtain(order);
                            break;
                        case 4000:
                            adapter.mOnClickBtListener.delete(order);
                            break;
                        case 4001:
                            adapter.mOnClickBtListener.delete(order);
                            break;
                        case 0:
                            adapter.mOnClickBtListener.delete(order);
                            break;
                        case 2001:
                            adapter.mOnClickBtListener.drawback(order);
                            break;
                        case 2000:
                            adapter.mOnClickBtListener.lookConsumePsw(order);
                            break;
                    }
                    break;
            }
    }
}
