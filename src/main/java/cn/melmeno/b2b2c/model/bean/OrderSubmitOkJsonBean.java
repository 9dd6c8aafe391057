/*
 * Read-only reply to a submitted order: status and message, the new order's int id, its order_sn
 * string and the amount as a double.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 订单提交成功的返回
 */
public class OrderSubmitOkJsonBean {

    private int status;
    private String message;
    private int order_id;
    private String order_sn;
    private double amount;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public double getAmount() {
        return amount;
    }
}
