/*
 * Loads the store record for SellerActivity and sets the screen up by role. The first list entry
 * becomes storeInfo, and its is_supplier value picks the layout. Status 400 is ignored silently
 * and other statuses toast the server message. The load dialog is dismissed on every path.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

class SellerStoreInfoCallback implements HttpCallback {

	final SellerActivity activity;

	SellerStoreInfoCallback(SellerActivity sellerActivity) {
		activity = sellerActivity;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		activity.loadDialog.dismiss();
		ToastUtils.showToast(activity, R.string.failed_request_serve);
		e.printStackTrace();
	}

	@Override
	public void onResponse(String response) {
		try {
			ListJsonBean<List<StoreInfo>> jsonBean = JsonUtils.fromJson(response,
					new SellerStoreInfoTypeToken(this).getType());
			switch (jsonBean.getStatus()) {
			case 200:
				// Only the first entry is used. An empty list throws here, and the catch then logs
				// the raw reply.
				activity.storeInfo = jsonBean.getList().get(0);
				// An is_supplier value other than 0, 1 or 2 leaves the screen unchanged.
				switch (activity.storeInfo.getIs_supplier()) {
				// Value 0 sets isSeller, shows the store info view and loads the logo from baseUrl
				// plus the logo path. Glide shows a placeholder while loading and a fallback image
				// on error.
				case 0:
					activity.isSeller = true;
					activity.showView(activity.vSInfo);
					activity.mTvTitle.setText(R.string.merchant_center);
					Glide.with(activity).load(ApiUrls.baseUrl + activity.storeInfo.getStore_logo()).error(R.drawable.zwtp)
							.placeholder(R.drawable.load_img).into(activity.mIvLogo);
					activity.mTvStoreName.setText(activity.storeInfo.getStore_name());
					break;
				// Value 1 hides three entry views and sets only isSupplier. No logo or store name
				// is shown.
				case 1:
					activity.hideView(activity.vGM);
					activity.hideView(activity.vCPsw);
					activity.hideView(activity.vEM);
					activity.isSupplier = true;
					activity.mTvTitle.setText(R.string.supplier_center);
					break;
				// Value 2 sets both flags and shows the store info as value 0 does, but with the
				// supplier title.
				case 2:
					activity.isSeller = true;
					activity.isSupplier = true;
					activity.showView(activity.vSInfo);
					activity.mTvTitle.setText(R.string.supplier_center);
					Glide.with(activity).load(ApiUrls.baseUrl + activity.storeInfo.getStore_logo()).error(R.drawable.zwtp)
							.placeholder(R.drawable.load_img).into(activity.mIvLogo);
					activity.mTvStoreName.setText(activity.storeInfo.getStore_name());
					break;
				}
				break;
			case 400:
				break;
			default:
				ToastUtils.showToast(activity, jsonBean.getMessage());
				break;
			}
		} catch (Exception e) {
			Log.e("SellerActivity", "http][==]" + response);
			e.printStackTrace();
		} finally {
			activity.loadDialog.dismiss();
		}
	}
}
