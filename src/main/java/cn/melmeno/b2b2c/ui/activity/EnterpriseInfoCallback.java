/*
 * Fills CertificationEnterpriseActivity from the stored enterprise certification record. A status
 * 200 reply enables the commit button. When enterpriseauditename is 1, the form is locked and
 * shows the saved name, licence number, end date and licence image, and the audit state sets the
 * title, status text and button. Other statuses and failures change nothing on screen.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.EnterpriseInfo;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.bumptech.glide.Glide;

import app.format.DateUtils;
import app.format.JsonUtils;
import app.http.callback.HttpCallback;
import okhttp3.Request;

import java.io.IOException;
import java.util.TimeZone;

class EnterpriseInfoCallback implements HttpCallback {
    final CertificationEnterpriseActivity activity;

    EnterpriseInfoCallback(CertificationEnterpriseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            ListJsonBean bean = JsonUtils.fromJson(response, (new EnterpriseInfoTypeToken(this)).getType());
            switch(bean.getStatus()) {
                case 200:
                    EnterpriseInfo info = (EnterpriseInfo)bean.getList();
                    this.activity.mBtCommit.setEnabled(true);
                    // Any other value leaves the fields editable and keeps their current contents.
                    if (info.getEnterpriseauditename() == 1) {
                        this.activity.mEtTrueName.setEnabled(false);
                        this.activity.mEtIDCard.setEnabled(false);
                        // Removing these click listeners makes the end time and licence image
                        // views inert, in line with the disabled text fields.
                        this.activity.mTvEndTime.setOnClickListener(null);
                        this.activity.mIvIDCard.setOnClickListener(null);
                        this.activity.mEtTrueName.setText(info.getEntname());
                        this.activity.mEtIDCard.setText(info.getLicense_numbers());
                        // license_endtime is in seconds. Multiplying by 1000 gives milliseconds,
                        // and the default zone's raw offset, without daylight saving, is added.
                        // For example, 86400 becomes 86,400,000, plus 28,800,000 in a UTC+8 zone.
                        this.activity.mTvEndTime.setText(DateUtils.formatDate(info.getLicense_endtime() * 1000L + TimeZone.getDefault().getRawOffset()));
                        Glide.with(this.activity).load(ApiUrls.relativeUrl(info.getLicence_image())).into(this.activity.mIvIDCard);
                        // States 0 and 1 hide the commit button (8 is View.GONE). State 2 keeps
                        // the button, relabels it and sets isAgain. Any other state leaves the
                        // texts and button as they were.
                        switch(info.getEnterprise_state()) {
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
                                this.activity.mTvTitle.setText(R.string.audit_enterprise_info_refuse);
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
