/*
 * Captures ListJsonBean<ArrayList<SpecInfo>>, matching the ArrayList that SpecDialogCallback
 * passes to ComboSpecDialog; the callback is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SpecListTypeToken extends TypeToken<ListJsonBean<ArrayList<SpecInfo>>> {

    final SpecDialogCallback callback;

    SpecListTypeToken(SpecDialogCallback callback) {
        this.callback = callback;
    }
}
