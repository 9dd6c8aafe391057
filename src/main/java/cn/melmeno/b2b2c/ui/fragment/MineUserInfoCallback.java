/*
 * Loads the signed-in user's profile into the application and the mine screen. On status 200 the
 * info is stored on NSApplication and shown; any other status clears the stored info. A network
 * failure shows a request-failure toast and hides the loading view.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.model.bean.UserJsonBean;

import app.format.JsonUtils;
import app.format.ToastUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class MineUserInfoCallback implements HttpCallback {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onFailure(Request httpCall, IOException e) {
        e.printStackTrace();
        ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.request_failure));
        this.fragment.hideView(this.fragment.loadView);
    }

    @Override
    public void onResponse(String str) {
        // This runs before parsing, so the fragment must still be attached to an activity when the
        // response arrives.
        NSApplication application = (NSApplication) this.fragment.getActivity().getApplication();
        try {
            UserJsonBean userJsonBean = JsonUtils.fromJson(str, UserJsonBean.class);
            switch (userJsonBean.getStatus()) {
                case 200:
                    application.setUserInfo(userJsonBean.getInfo());
                    this.fragment.showUserInfo(userJsonBean.getInfo());
                    return;
                default:
                    application.setUserInfo(null);
                    return;
            }
        } catch (Exception e) {
            // On a parse error the stored user info is left as it was.
            this.fragment.hideView(this.fragment.loadView);
            e.printStackTrace();
        }
    }
}
