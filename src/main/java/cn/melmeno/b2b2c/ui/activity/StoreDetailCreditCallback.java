/*
 * Fills the three rating rows of StoreDetailActivity from a store credit reply. For status 200,
 * the goods, service and shipping scores are each written with a comparison to peers. A positive
 * percent is shown as below peers in red_light, and zero or a negative percent as above peers in
 * lightgreen. Status 400 hides the credit view, and other statuses are logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.StoreCreditBean;

import app.format.DecimalUtils;
import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class StoreDetailCreditCallback implements HttpCallback {
    final StoreDetailActivity activity;

    StoreDetailCreditCallback(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request c, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String body) {
        Log.i("response", body);
        try {
            StoreCreditBean json = JsonUtils.fromJson(body, StoreCreditBean.class);
            switch (json.getStatus()) {
                case 200:
                    // The percent fields are fractions, and each is multiplied by 100 before
                    // formatting, so a goods_percent of 0.125 hands 12.5 to
                    // DecimalUtils.formatNumber.
                    double goods_percent = json.getGoods_percent();
                    double service_percent = json.getService_percent();
                    double ship_percent = json.getShip_percent();
                    // A positive value means the store is behind its peers, so the text says lower
                    // than peers and uses the red colour.
                    if (goods_percent > 0.0d) {
                        String text = json.getGoods_score() + "（低于同行" + DecimalUtils.formatNumber(100.0d * goods_percent) + "%）";
                        this.activity.mTvGradeGoods.setTextColor(this.activity.getResources().getColor(R.color.red_light));
                        this.activity.mTvGradeGoods.setText(text);
                    } else {
                        // Zero and negative values land here; Math.abs strips the sign, so -0.08
                        // becomes 8.0 after scaling and is shown as higher than peers.
                        String text = json.getGoods_score() + "（高于同行" + DecimalUtils.formatNumber(100.0d * Math.abs(goods_percent)) + "%）";
                        this.activity.mTvGradeGoods.setTextColor(this.activity.getResources().getColor(R.color.lightgreen));
                        this.activity.mTvGradeGoods.setText(text);
                    }
                    if (service_percent > 0.0d) {
                        String text = json.getService_score() + "（低于同行" + DecimalUtils.formatNumber(100.0d * service_percent) + "%）";
                        this.activity.mTvGradeServer.setTextColor(this.activity.getResources().getColor(R.color.red_light));
                        this.activity.mTvGradeServer.setText(text);
                    } else {
                        String text = json.getService_score() + "（高于同行" + DecimalUtils.formatNumber(100.0d * Math.abs(service_percent)) + "%）";
                        this.activity.mTvGradeServer.setTextColor(this.activity.getResources().getColor(R.color.lightgreen));
                        this.activity.mTvGradeServer.setText(text);
                    }
                    if (ship_percent > 0.0d) {
                        String text = json.getShip_score() + "（低于同行" + DecimalUtils.formatNumber(100.0d * ship_percent) + "%）";
                        this.activity.mTvGradeAging.setTextColor(this.activity.getResources().getColor(R.color.red_light));
                        this.activity.mTvGradeAging.setText(text);
                        // The shipping branch is the last of the three, so it returns right after
                        // setting its text instead of falling into the next case.
                        return;
                    }
                    String text = json.getShip_score() + "（高于同行" + DecimalUtils.formatNumber(100.0d * Math.abs(ship_percent)) + "%）";
                    this.activity.mTvGradeAging.setTextColor(this.activity.getResources().getColor(R.color.lightgreen));
                    this.activity.mTvGradeAging.setText(text);
                    return;
                case 400:
                    // 8 is View.GONE, so with status 400 the whole credit block is removed from
                    // the layout rather than just left blank.
                    this.activity.vCredit.setVisibility(8);
                    return;
                default:
                    Log.i("StoreDetailActivity", json.getMessage());
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
