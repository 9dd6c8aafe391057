/*
 * Turns item actions from the cart adapter into navigation or server calls for
 * CartContentFragment. Quantity changes build a cart-update URL from the spec id and the stored
 * user id and session id, then hand it to the fragment's loadCartList. Delete and favorite show
 * the fragment's loadView and send an async request whose callback hides it again. The remaining
 * actions open an activity with an id taken from the tapped cart group or item.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;

import app.format.ToastUtils;
import app.http.HttpClient;
import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Cart;
import cn.melmeno.b2b2c.model.bean.CartGoods;
import cn.melmeno.b2b2c.ui.activity.ConfirmAnOrderActivity;
import cn.melmeno.b2b2c.ui.activity.DetailActivity;
import cn.melmeno.b2b2c.ui.activity.StoreActivity;

import java.util.ArrayList;

class CartActionHandler implements cn.melmeno.b2b2c.ui.adapter.CartActionListener {

	final CartContentFragment fragment;

	CartActionHandler(CartContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCartAdd(Cart cart, int position) {
		Intent intent = new Intent(fragment.getActivity(), ConfirmAnOrderActivity.class);
		intent.putParcelableArrayListExtra("cartGoodsList", (ArrayList) cart.getGoods());
		// goods_type is "cpwd" only when the fragment's tag equals the offline_cart string, and is
		// empty otherwise.
		intent.putExtra("goods_type", fragment.getString(R.string.offline_cart).equals(fragment.tag)?"cpwd":"");
		fragment.startActivity(intent);
	}

	@Override
	public void onAdd(CartGoods cartGoods, int position) {
		// A missing user_id falls back to -1 and a missing session_id to an empty string. The new
		// quantity is the current one plus one.
		String url = ApiUrls.cartUpdateUrl(cartGoods.getSpec_id(),
				NSApplication.infoPrefs.getInt("user_id", -1),
				cartGoods.getQuantity() + 1,
				NSApplication.infoPrefs.getString("session_id", ""));
		fragment.loadCartList(url);
	}

	@Override
	public void onCartReduce(Cart cart, int position) {
		Intent storeIntent = new Intent(fragment.getActivity(), StoreActivity.class);
		// The store id is read from the first item in the cart group.
		storeIntent.putExtra("store_id", cart.getGoods().get(0).getStore_id());
		fragment.startActivity(storeIntent);
	}

	@Override
	public void onReduce(CartGoods cartGoods, int position) {
		// For a quantity of 1 the new value would be 0, so a toast says the count cannot go below
		// 1 and no request is sent. For a quantity of 3 the request asks for 2.
		if (cartGoods.getQuantity() - 1 <= 0) {
			ToastUtils.showToast(fragment.getActivity(), "商品数量不能小于1");
		} else {
			String url = ApiUrls.cartUpdateUrl(cartGoods.getSpec_id(),
					NSApplication.infoPrefs.getInt("user_id", -1),
					cartGoods.getQuantity() - 1,
					NSApplication.infoPrefs.getString("session_id", ""));
			fragment.loadCartList(url);
		}
	}

	@Override
	public void onDelete(CartGoods cartGoods, int position) {
		fragment.showView(fragment.loadView);
		// Here a missing session_id falls back to null rather than to an empty string.
		String url = ApiUrls.dropCartUrl(cartGoods.getRec_id(),
				NSApplication.infoPrefs.getInt("user_id", -1),
				NSApplication.infoPrefs.getString("session_id", null));
		HttpClient.getAsync(url, new CartDeleteCallback(this));
	}

	@Override
	public void onAttention(CartGoods cartGoods, int position) {
		fragment.showView(fragment.loadView);
		String url = ApiUrls.collectItemUrl(
				NSApplication.infoPrefs.getInt("user_id", -1),
				cartGoods.getGoods_id(), "goods");
		HttpClient.getAsync(url, new FavoriteCallback(this));
	}

	@Override
	public void onDetail(CartGoods cartGoods, int position) {
		// 跳转到商品详情
		Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
		intent.putExtra("goods_id", cartGoods.getGoods_id());
		fragment.startActivity(intent);
	}

}
