/*
 * Handles the server reply to a brand submission made from AddBrandActivity. Every outcome
 * dismisses the activity's vLoad loading view first: a network failure, a non-200 status, an
 * unparseable body or a 200 status. Only status 200 goes on to show a confirmation dialog with the
 * server's message; any other status shows that message as a toast.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import android.util.Log;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleAndOkDialog;

import java.io.IOException;

class AddBrandSubmitCallback implements HttpCallback {
    AddBrandActivity activity;

    AddBrandSubmitCallback(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // A network failure only closes the loader and prints the trace; the user sees no message.
        activity.vLoad.dismiss();
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            //解析
            ListJsonBean<String> result = JsonUtils.fromJson(response, ListJsonBean.class);
            switch (result.getStatus()) {
                case 200://成功
                    activity.vLoad.dismiss();
                    SingleTitleAndOkDialog dialog = SingleTitleAndOkDialog.newInstance(result.getMessage());
                    // Because it is not cancelable, the user can only leave the dialog through its
                    // OK button.
                    dialog.setCancelable(false);
                    dialog.show(activity.getSupportFragmentManager(), "");

                    // The OK listener is attached after show() and is built from this callback.
                    dialog.setOkListener(new FinishDialogListener(this));
                    break;
                default:
                    activity.vLoad.dismiss();
                    ToastUtils.showToast(activity, result.getMessage());
                    break;
            }
        } catch (Exception e) {
            activity.vLoad.dismiss();
            Log.w("AddBrandActivity", "http][==]" + response);
            e.printStackTrace();
        }
    }
}
