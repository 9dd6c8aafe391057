/*
 * Loads the goods of an order onto the evaluation screen. On status 200 it stores the goods list,
 * invalidates the adapter so rows are rebuilt, and appends one new CommentBean to activity.list
 * per goods item, so bean i pairs with goods i for rating, comment and rec_id. Other statuses only
 * log the server message.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;
import cn.melmeno.b2b2c.model.bean.SubmitCommentBean;

import okhttp3.Request;

import app.http.callback.HttpCallback;
import app.format.JsonUtils;

import java.io.IOException;
import java.util.List;

class OrderGoodsCallback implements HttpCallback {
    final EvaluateActivity activity;

    OrderGoodsCallback(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String content) {
        try {
            ListJsonBean<List<OrderGoodsInfo>> jsonBean = JsonUtils.fromJson(content, new OrderGoodsListTypeToken(this).getType());
            switch (jsonBean.getStatus()) {

                case 200:
                    activity.orderGoodsInfos = jsonBean.getList();
                    activity.evaAdapter.notifyDataSetInvalidated();
                    // The loop runs once per goods item, so three goods add three new beans that
                    // the row listeners fill in later.
                    for (int i = 0; i < activity.orderGoodsInfos.size(); i++) {
                        SubmitCommentBean.CommentBean commentBean = new SubmitCommentBean.CommentBean();
                        activity.list.add(commentBean);
                    }
                    break;

                default:
                    Log.i("EvaluateActivity", jsonBean.getMessage());
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
