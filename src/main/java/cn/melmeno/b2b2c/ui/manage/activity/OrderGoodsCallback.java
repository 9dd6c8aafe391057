/*
 * Receives the goods of the order being evaluated, stores them on the activity and prepares one
 * comment bean per goods for the evaluation form. Network failures and unparsable replies are only
 * printed, and a non-200 status logs the server's message.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.SubmitCommentBean;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.List;

class OrderGoodsCallback implements HttpCallback {
    final EvaluateBuyerActivity activity;

    OrderGoodsCallback(EvaluateBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request httpCall, IOException throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onResponse(String result) {
        try {
            // OrderGoodsTypeToken supplies the generic type so the list is parsed into
            // OrderGoodsInfo items.
            ListJsonBean<List<OrderGoodsInfo>> listJsonBean = JsonUtils.fromJson(result, new OrderGoodsTypeToken(this).getType());
            switch (listJsonBean.getStatus()) {
                case 200:
                    activity.orderGoodsInfos = listJsonBean.getList();
                    activity.evaAdapter.notifyDataSetInvalidated();
                    // One bean per goods keeps activity.list index-aligned with orderGoodsInfos,
                    // which the adapter, the rating listener and the comment watcher all rely on;
                    // the beans are appended, not replacing earlier ones.
                    for (int i = 0; i < activity.orderGoodsInfos.size(); i++) {
                        SubmitCommentBean.CommentBean commentBean = new SubmitCommentBean.CommentBean();
                        activity.list.add(commentBean);
                    }
                    break;
                default:
                    Log.w("EvaluateActivity", listJsonBean.getMessage());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
