/*
 * Handles the seller check made from ClassifyFragment. On status 200 it wraps the mobile number
 * and code password given at construction in a QRCPwd and opens VerifyPswConsumptionActivity with
 * it under the "qr_c_pwd" extra. Status 400 shows a toast saying the user is not a seller. Other
 * statuses do nothing, and parse or network failures only print the trace.
 */
package cn.melmeno.b2b2c.ui.fragment;

import android.content.Intent;

import app.format.JsonUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.QRCPwd;
import cn.melmeno.b2b2c.ui.manage.activity.VerifyPswConsumptionActivity;
import okhttp3.Request;
import app.http.callback.HttpCallback;

import java.io.IOException;

class SellerVerifyCallback implements HttpCallback {
	final ClassifyFragment fragment;
	final String mobile;
	final String codePwd;

	SellerVerifyCallback(ClassifyFragment fragment, String mobile, String codePwd) {
		this.fragment = fragment;
		this.mobile = mobile;
		this.codePwd = codePwd;
	}

	@Override
	public void onFailure(Request call, IOException e) {
		e.printStackTrace();
	}

	@Override
	public void onResponse(String res) {
		try {
			// The raw ListJsonBean class is enough here because only the status is read.
			ListJsonBean<Object> json = JsonUtils.fromJson(res, ListJsonBean.class);
			switch (json.getStatus()) {
					case 200:
					QRCPwd qrcPwd = new QRCPwd();
					qrcPwd.setMobile(mobile);
					qrcPwd.setCode_pwd(codePwd);
					Intent intent = new Intent(fragment.getActivity(), VerifyPswConsumptionActivity.class);
					intent.putExtra("qr_c_pwd", qrcPwd);
					fragment.startActivity(intent);
					break;
				case 400:
					ToastUtils.showToast(fragment.getContext(), "您不是卖家");
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
