/*
 * Captures ListJsonBean<MixCPInfo> so Gson can parse MixCPInfoCallback's reply with its element
 * type; the callback is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MixCPInfo;

import com.google.gson.reflect.TypeToken;

class MixCPInfoTypeToken extends TypeToken<ListJsonBean<MixCPInfo>> {

    final MixCPInfoCallback callback;

    MixCPInfoTypeToken(MixCPInfoCallback callback) {
        this.callback = callback;
    }
}
