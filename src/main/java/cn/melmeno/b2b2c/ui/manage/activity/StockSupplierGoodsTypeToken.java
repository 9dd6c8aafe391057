/*
 * Gives Gson the generic type ListJsonBean<List<SupplierGoods>> for parsing the stock list. The
 * activity is only stored.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SupplierGoods;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StockSupplierGoodsTypeToken extends TypeToken<ListJsonBean<List<SupplierGoods>>> {
		final StockActivity activity;

		StockSupplierGoodsTypeToken(StockActivity stockActivity) {
			activity = stockActivity;
		}
	}
