/*
 * Submit button handler for the buyer evaluation: it refuses to send while any goods is unrated,
 * then builds the list JSON by hand and posts it with the order id, leaving the reply to
 * SubmitEvaluationCallback.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.view.View;

import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.SubmitCommentBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

class SubmitEvaluationListener implements View.OnClickListener {
    final EvaluateBuyerActivity activity;

    SubmitEvaluationListener(EvaluateBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (SubmitCommentBean.CommentBean commentBean : activity.list) {
            // An evaluation of 0 means no star was chosen; the first such bean stops the
            // submission with a prompt.
            if (commentBean.getEvaluation() == 0) {
                ToastUtils.showToast(activity, "请评分");
                return;
            }
        }
        activity.submitCommentBean.setList(activity.list);
        // Each bean is keyed by its rec_id inside a single object; e.g. rec ids 12 and 13 give
        // {"list":[{"12":{...},"13":{...}}]}. The replace below swaps the trailing comma for the
        // closing }]}.
        StringBuffer buffer = new StringBuffer("{\"list\":[{");
        for (SubmitCommentBean.CommentBean bean : activity.submitCommentBean.getList()) {
            String param = JsonUtils.toJson(bean);
            buffer.append("\"" + bean.getRec_id() + "\":" + param + ",");
        }
        buffer.replace(buffer.lastIndexOf(","), buffer.length(), "}]}");
        Map<String, String> map = new HashMap<>();
        // 订单Id
        map.put("order_id", "" + activity.order_id);
        // 封装整个list成json格式字符串
        map.put("list", buffer.toString());
        // 提交评价
        HttpClient.postAsync(ApiUrls.evaluativeUrl, new SubmitEvaluationCallback(this), map);
    }
}
