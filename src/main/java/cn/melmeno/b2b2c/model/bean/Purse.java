/*
 * Read-only wallet reply: status, message, an int integral and money kept as a String, so sums
 * need parsing first.
 */
package cn.melmeno.b2b2c.model.bean;

/**
 * 钱包
 */
public class Purse {

    private int status;
    private String message;
    private String money;
    private int integral;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMoney() {
        return money;
    }

    public int getIntegral() {
        return integral;
    }
}
