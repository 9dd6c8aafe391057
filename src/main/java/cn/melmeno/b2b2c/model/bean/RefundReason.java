/*
 * Pairs an int code with a string value; both have getters only.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 退款原因
 */
public class RefundReason {

    private int code;
    private String value;

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
