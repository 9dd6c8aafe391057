/*
 * Carries a status and an int count; message is stored but has no getter.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 接收数量（购物车、未读消息等）的bean
 */
public class NumberBean {

    private int status;
    private String message;
    private int sum;

    public int getStatus() {
        return status;
    }

    public int getSum() {
        return sum;
    }
}
