package cn.melmeno.b2b2c.ui.manage.adapter;

import cn.melmeno.b2b2c.model.bean.OrderInfo;

/**
 * Order actions fired by row buttons. Each call receives the order bound when the row was drawn,
 * and OrderButtonClickListener picks the method by action code.
 */
public interface OrderActionListener {
    /**
     * 付款
     *
     * @param order
     */
    void payOrder(OrderInfo order);

    /**
     * 退款
     *
     * @param order
     */
    void refundOrder(OrderInfo order);

    /**
     * 取消
     *
     * @param order
     */
    void cancelOrder(OrderInfo order);

    /**
     * 确认收货
     *
     * @param order
     */
    void confirmReceipt(OrderInfo order);

    /**
     * 评价
     *
     * @param order
     */
    void evaluateOrder(OrderInfo order);

    /**
     * 删除
     *
     * @param order
     */
    void deleteOrder(OrderInfo order);
}
