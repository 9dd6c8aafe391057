/*
 * Fills CertificationPersonageActivity from the stored personal certification record. A status 200
 * reply enables the commit button. When personauditename is 1, the form is locked with the saved
 * real name, card number and both card images, and person_state sets the title, status text and
 * button. Other statuses and failures leave the screen untouched.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.PersonInfo;

import com.bumptech.glide.Glide;

import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;

class PersonInfoCallback implements HttpCallback {
    final CertificationPersonageActivity activity;

    PersonInfoCallback(CertificationPersonageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, (new PersonInfoTypeToken(this)).getType());
            switch(bean.getStatus()) {
                case 200:
                    PersonInfo info = (PersonInfo)bean.getList();
                    this.activity.mBtCommit.setEnabled(true);
                    // Any other value leaves the name and card fields editable with their current
                    // contents.
                    if (info.getPersonauditename() == 1) {
                        this.activity.mEtTrueName.setEnabled(false);
                        this.activity.mEtIDCard.setEnabled(false);
                        // Clearing the listeners on both card images makes them inert, in line
                        // with the disabled text fields.
                        this.activity.mIvIDCard1.setOnClickListener(null);
                        this.activity.mIvIDCard2.setOnClickListener(null);
                        this.activity.mEtTrueName.setText(info.getReal_name());
                        this.activity.mEtIDCard.setText(info.getPerson_card());
                        // Both image paths go through ApiUrls.relativeUrl before Glide loads them,
                        // with front into mIvIDCard1 and back into mIvIDCard2.
                        Glide.with(this.activity).load(ApiUrls.relativeUrl(info.getFront_card_bg())).into(this.activity.mIvIDCard1);
                        Glide.with(this.activity).load(ApiUrls.relativeUrl(info.getBack_card_bg())).into(this.activity.mIvIDCard2);
                        // States 0 and 1 hide the commit button (8 is View.GONE). State 2 keeps
                        // it, relabels it and sets isAgain, and any other state changes none of
                        // these views.
                        switch(info.getPerson_state()) {
                            case 0:
                                this.activity.mBtCommit.setVisibility(8);
                                this.activity.mTvTitle.setText(R.string.wait_audit);
                                this.activity.mTvStatus.setText(R.string.verifying);
                                break;
                            case 1:
                                this.activity.mBtCommit.setVisibility(8);
                                this.activity.mTvTitle.setText(R.string.audit_finish);
                                this.activity.mTvStatus.setText(R.string.yet_pass);
                                break;
                            case 2:
                                this.activity.isAgain = true;
                                this.activity.mBtCommit.setText(R.string.again_verify);
                                this.activity.mTvTitle.setText(R.string.audit_refuse);
                                this.activity.mTvStatus.setText(R.string.yet_refuse);
                        }
                    }
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
