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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSum() {
        return sum;
    }
}
