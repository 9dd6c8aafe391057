/*
 * Fills the seller section of the mine screen from a store-info response, which is parsed as a
 * list of StoreInfo through MineStoreInfoToken. Status 200 shows the seller view and labels the
 * user by is_supplier. Status 400 hides the view and marks the user as personal. The loading view
 * is hidden on every outcome, including network failure and parse errors.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.view.View;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class MineStoreInfoCallback implements HttpCallback {
    final MineFragment fragment;

    MineStoreInfoCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        this.fragment.hideView(this.fragment.loadView);
    }

    @Override
    public void onResponse(String str) {
        try {
            // The token keeps the generic element type, so Gson builds StoreInfo entries rather
            // than untyped maps, and the cast below holds.
            ListJsonBean listJsonBean = JsonUtils.fromJson(str, new MineStoreInfoToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    // Only the first store is used. An empty list throws here, the catch prints
                    // the error, and finally still hides the loading view.
                    StoreInfo storeInfo = (StoreInfo) ((List) listJsonBean.getList()).get(0);
                    this.fragment.sellerView.setVisibility(View.VISIBLE);
                    // Values 1 and 2 both get the supplier labels and 0 gets the merchant labels.
                    // Any other value leaves both texts unchanged but the seller view visible.
                    switch (storeInfo.getIs_supplier()) {
                        case 0:
                            this.fragment.levelText.setText(R.string.merchant_user);
                            this.fragment.sellerText.setText(R.string.i_am_merchant);
                            return;
                        case 1:
                            this.fragment.levelText.setText(R.string.supplier);
                            this.fragment.sellerText.setText(R.string.i_am_supplier);
                            return;
                        case 2:
                            this.fragment.levelText.setText(R.string.supplier);
                            this.fragment.sellerText.setText(R.string.i_am_supplier);
                            return;
                        default:
                            return;
                    }
                case 400:
                    this.fragment.sellerView.setVisibility(View.GONE);
                    this.fragment.levelText.setText(this.fragment.getString(R.string.personal_user));
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.fragment.hideView(this.fragment.loadView);
        }
    }
}
