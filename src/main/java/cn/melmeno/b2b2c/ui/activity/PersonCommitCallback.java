/*
 * Handles the reply to a personal certification submission. Status 200 shows a message dialog
 * whose OK action closes CertificationPersonageActivity, any other status shows the server message
 * as a toast, and network or parse failures are only logged.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.util.Log;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.ui.dialog.SingleTitleAndOkDialog;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class PersonCommitCallback implements HttpCallback {
    final CertificationPersonageActivity activity;

    PersonCommitCallback(CertificationPersonageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, ListJsonBean.class);
            switch(bean.getStatus()) {
                case 200:
                    SingleTitleAndOkDialog dialog = SingleTitleAndOkDialog.newInstance(bean.getMessage());
                    // Back presses and outside taps do not dismiss the dialog, so it is left
                    // through OK, which finishes the activity through PersonDialogDismissListener.
                    dialog.setCancelable(false);
                    dialog.show(this.activity.getSupportFragmentManager(), "");
                    dialog.setOkListener(new PersonDialogDismissListener(this));
                    break;
                default:
                    // The server message is shown unchanged, and the activity stays open.
                    ToastUtils.showToast(this.activity, bean.getMessage());
            }
        } catch (Exception e) {
            Log.w("CertificationPersonage", "http][==]" + response);
            e.printStackTrace();
        }

    }
}
