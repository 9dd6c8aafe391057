/*
 * Fetches the spec options of one goods and opens a ComboSpecDialog to choose among them. The
 * goods, its current spec and its list position are kept so SpecSelectedListener can apply the
 * pick afterwards. Only status 200 opens the dialog; other statuses and failures show nothing.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.GoodsInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;
import cn.melmeno.b2b2c.ui.dialog.ComboSpecDialog;

import java.io.IOException;
import java.util.ArrayList;

class SpecDialogCallback implements HttpCallback {

    final ComboGoodsActivity activity;
    /**
     * Left non-final and read by SpecSelectedListener when a spec is picked.
     */
    GoodsInfo goodsInfo;
    /**
     * A negative value selects the activity's main goods; otherwise it is the row index in
     * comboAdapter.
     */
    int position;
    private SpecInfo spec;

    public SpecDialogCallback(ComboGoodsActivity activity, GoodsInfo goodsInfo, SpecInfo spec, int position) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
        this.spec = spec;
        this.position = position;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String str) {
        try {
            ListJsonBean<ArrayList<SpecInfo>> jsonBean = JsonUtils.fromJson(str, new SpecListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {
                case 200:
                    ArrayList<SpecInfo> specInfos = jsonBean.getList();
                    String spec_name_1 = goodsInfo.getSpec_name_1();
                    String spec_name_2 = goodsInfo.getSpec_name_2();
                    ComboSpecDialog comboSpecDialog;
                    // The factory overload follows which spec names the goods has: both, only the
                    // first, only the second, or neither. TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(spec_name_1) && !TextUtils.isEmpty(spec_name_2)) {
                        comboSpecDialog = ComboSpecDialog.newInstance(specInfos, spec, spec_name_1, spec_name_2);
                    } else if (!TextUtils.isEmpty(spec_name_1)) {
                        comboSpecDialog = ComboSpecDialog.newInstance(specInfos, spec, spec_name_1);
                    } else if (!TextUtils.isEmpty(spec_name_2)) {
                        comboSpecDialog = ComboSpecDialog.newInstance(specInfos, spec, spec_name_2);
                    } else {
                        comboSpecDialog = ComboSpecDialog.newInstance(specInfos, spec);
                    }
                    // The listener wraps this callback so the pick reaches the stored goods and
                    // position.
                    comboSpecDialog.setSelectListener(new SpecSelectedListener(this));
                    // The dialog is shown with an empty tag.
                    comboSpecDialog.show(activity.getSupportFragmentManager(), "");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
