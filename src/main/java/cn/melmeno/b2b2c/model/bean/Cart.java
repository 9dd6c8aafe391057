/*
 * Groups one store's cart goods with a total amount and an item count. amount and quantity are
 * stored as set and are never recomputed from goods.
 */
package cn.melmeno.b2b2c.model.bean;

import java.util.List;

public class Cart {
	private String store_name;// 店铺名称
	private double amount;// 订单总金额
	private int quantity;// 商品总数
	private List<CartGoods> goods;

	public double getAmount() {
		return amount;
	}

	public List<CartGoods> getGoods() {
		return goods;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setGoods(List<CartGoods> goods) {
		this.goods = goods;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	@Override
	public String toString() {
		// Embeds goods through List.toString, so each CartGoods prints with its own toString.
		return "Cart [store_name=" + store_name + ", amount=" + amount
				+ ", quantity=" + quantity + ", goods=" + goods + "]";
	}

}
