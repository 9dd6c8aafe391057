/*
 * Wraps an int status, a message String and a list of OrderInfo orders in a plain holder. It has
 * no parcel support and performs no checks on any of them.
 */
package cn.melmeno.b2b2c.model.bean;

import java.util.List;

public class OrderJsonBean {

    private int status;

    private String message;

    private List<OrderInfo> list;

    public List<OrderInfo> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
