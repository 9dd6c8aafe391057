/*
 * Gson type token for ListJsonBean<List<RefundReason>>, used by NotObtainListCallback so that
 * parsed entries are RefundReason objects.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.RefundReason;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotObtainListToken extends TypeToken<ListJsonBean<List<RefundReason>>> {
    final NotObtainListCallback callback;

    NotObtainListToken(NotObtainListCallback notObtainListCallback) {
        this.callback = notObtainListCallback;
    }
}
