/*
 * Loads the specification data for the goods on DetailActivity and enables adding to cart. The
 * reply is parsed with DetailSpecTypeToken, and only its first SpecInfo is used. Its one or two
 * spec values fill the spec label. Together with goodsId and fields of goodsInfo, it builds the
 * GoodsChooseSpecFragment before initSpecDrawer is called. The add-to-cart button is enabled only
 * on this success path, so a failed or non-200 reply leaves it as it was.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;
import cn.melmeno.b2b2c.ui.fragment.GoodsChooseSpecFragment;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class DetailSpecCallback implements HttpCallback {

    final DetailActivity parent;

    DetailSpecCallback(DetailActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean<List<SpecInfo>> listJsonBean = JsonUtils.fromJson(response,
                    new DetailSpecTypeToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    // An empty list throws here and is caught below, so nothing on the screen
                    // changes.
                    SpecInfo specInfo = listJsonBean.getList().get(0);
                    String spec_1 = specInfo.getSpec_1();
                    String spec_2 = specInfo.getSpec_2();
                    if (!TextUtils.isEmpty(spec_1) && !TextUtils.isEmpty(spec_2)) {
                        parent.mTvSpec.setVisibility(View.VISIBLE);
                        // Both values are quoted side by side, e.g. Red and XL give "Red""XL".
                        parent.mTvSpec.setText("\"" + spec_1 + "\"\"" + spec_2 + "\"");
                    } else if (!TextUtils.isEmpty(spec_1)) {
                        parent.mTvSpec.setVisibility(View.VISIBLE);
                        parent.mTvSpec.setText("\"" + spec_1 + "\"");
                    } else if (!TextUtils.isEmpty(spec_2)) {
                        parent.mTvSpec.setVisibility(View.VISIBLE);
                        parent.mTvSpec.setText("\"" + spec_2 + "\"");
                    } else {
                        // INVISIBLE rather than GONE keeps the label's space in the layout.
                        parent.mTvSpec.setVisibility(View.INVISIBLE);
                    }
                    // goodsInfo must already be loaded; otherwise this throws, and the drawer and
                    // the cart button are left unset.
                    parent.goodsChooseSpecFragment = GoodsChooseSpecFragment.newInstance(
                            specInfo,
                            parent.goodsId,
                            parent.goodsInfo.getDefault_image(),
                            parent.goodsInfo.getSpec_name_1(),
                            parent.goodsInfo.getSpec_name_2());
                    parent.initSpecDrawer();
                    parent.goodsChooseSpecFragment.setLoginListener(parent);

                    parent.mBtAddCart.setEnabled(true);
                    break;
                default:
                    Log.w("DetailActivity", listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
