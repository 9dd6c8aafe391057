/*
 * Gson TypeToken that captures the generic type ListJsonBean<List<MessageInfo>>, so
 * ConsultListCallback can parse the list reply; the parent field is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ConsultListTypeToken extends TypeToken<ListJsonBean<List<MessageInfo>>> {

    final ConsultListCallback parent;

    ConsultListTypeToken(ConsultListCallback parent) {
        this.parent = parent;
    }

}
