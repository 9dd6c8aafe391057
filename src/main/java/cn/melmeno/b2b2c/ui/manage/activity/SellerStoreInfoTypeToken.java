package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps ListJsonBean<List<StoreInfo>> at runtime for Gson.
 */
class SellerStoreInfoTypeToken extends TypeToken<ListJsonBean<List<StoreInfo>>> {
		final SellerStoreInfoCallback outer;

		SellerStoreInfoTypeToken(SellerStoreInfoCallback sellerStoreInfoCallback) {
			outer = sellerStoreInfoCallback;
		}
	}
