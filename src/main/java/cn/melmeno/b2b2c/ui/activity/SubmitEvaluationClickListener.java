/*
 * Validates and posts the evaluation form. Each CommentBean in activity.list needs a nonzero
 * evaluation and a non-empty comment, or a toast names the first problem and nothing is sent. The
 * comments are packed into one JSON string keyed by rec_id and posted with the order id, the
 * stored user id and name, and four store ratings; SubmitEvaluationCallback handles the reply.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.SubmitCommentBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

class SubmitEvaluationClickListener implements View.OnClickListener {
    final EvaluateActivity activity;

    SubmitEvaluationClickListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Checking stops at the first bean that fails, and for each bean the rating is checked
        // before the comment.
        for (SubmitCommentBean.CommentBean comment : activity.list) {
            if (comment.getEvaluation() == 0) {
                ToastUtils.showToast(activity, "请评分");
                return;
            }
            if (TextUtils.isEmpty(comment.getComment())) {
                ToastUtils.showToast(activity, "评论不能为空");
                return;
            }
        }
        activity.submitCommentBean.setList(activity.list);




        // Each comment becomes a key of its rec_id mapped to the bean's JSON, then the last comma
        // is replaced by the closing braces; rec_ids 7 and 9 give
        // {"list":[{"7":{...},"9":{...}}]}.
        StringBuffer sb = new StringBuffer("{\"list\":[{");
        for (SubmitCommentBean.CommentBean comment : activity.submitCommentBean.getList()) {
            sb.append("\"" + comment.getRec_id() + "\":" + JsonUtils.toJson(comment) + ",");
        }
        sb.replace(sb.lastIndexOf(","), sb.length(), "}]}");
        Map<String, String> params = new HashMap<>();



        Log.i("EvaluateActivity", sb.toString());
        params.put("order_id", activity.order_id + "");
        // A missing user id is sent as -1 and a missing user name as an empty string.
        params.put("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        params.put("user_name", NSApplication.infoPrefs.getString("user_name", ""));
        // Store ratings are cut to whole stars before sending, so 3.5 is sent as "3".
        params.put("desc_consist", (int) activity.mRbGD.getRating() + "");
        params.put("server_att", (int) activity.mRbSS.getRating() + "");
        params.put("ship_rate", (int) activity.mRbSSend.getRating() + "");
        params.put("ship_server", (int) activity.mRbLS.getRating() + "");
        Log.i("EvaluateActivity", (int)activity.mRbGD.getRating()+"::"+(int)activity.mRbSS.getRating());
        params.put("list", sb.toString());
        HttpClient.postAsync(ApiUrls.evaluationAddUrl, new SubmitEvaluationCallback(this), params);
    }
}
