/*
 * Captures ListJsonBean<List<Cart>> through Gson's TypeToken so that CartListCallback can parse
 * the list into Cart objects.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.Cart;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CartListType extends TypeToken<ListJsonBean<List<Cart>>> {
	final CartListCallback callback;

	CartListType(CartListCallback callback) {
		super();
		this.callback = callback;
	}
}
