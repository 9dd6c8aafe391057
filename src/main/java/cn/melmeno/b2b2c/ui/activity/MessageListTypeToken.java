/*
 * Gson type token capturing ListJsonBean<List<MessageInfo>>, so a message list response is parsed
 * with its generic element type kept.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.MessageInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageListTypeToken extends TypeToken<ListJsonBean<List<MessageInfo>>> {
    final MessageListCallback outer;

    MessageListTypeToken(MessageListCallback outer) {
        this.outer = outer;
    }
}
