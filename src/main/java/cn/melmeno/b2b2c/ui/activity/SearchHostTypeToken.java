/*
 * Gson TypeToken subclass that captures ListJsonBean<String> for parsing the hot-search reply in
 * SearchHostCallback.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

class SearchHostTypeToken extends TypeToken<ListJsonBean<String>> {

    final SearchHostCallback callback;

    SearchHostTypeToken(SearchHostCallback callback) {
        this.callback = callback;
    }
}
