/*
 * Recharge screen. When logged in, init queries payment methods, the account balance and store 1's
 * Alipay payment, each through its own callback. Otherwise it sends message 0 to a handler built
 * on VoucherLoginHandler. Submitting checks the amount and pay password, shows vLoad and posts a
 * recharge request carrying paymentId. When the registered PaymentListener reports success,
 * paymentSuccess posts the amount to the recharge URL.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Payment;
import cn.melmeno.res.alipay.AlipayPayer;
import cn.melmeno.res.alipay.PaymentListener;

import app.format.ToastUtils;
import app.http.HttpClient;
import app.http.Param;

import java.util.HashMap;

public class VoucherActivity extends BaseActivity implements PaymentListener{

	private EditText mMoney;
	private EditText mPsw;
	protected Payment payment;
	private TextView mTitle;

    AlipayPayer alipayUtils;
	TextView mCMoney;
	protected static final String TAG = null;
	
	/**
	 * Starts at -1, and submit sends whatever value it holds at that moment.
	 */
	int paymentId=-1;

	/**
	 * The handler is created with the activity on its constructing thread, so its messages are
	 * processed on that thread's looper.
	 */
	private Handler handler=new Handler(new VoucherLoginHandler(this));
	View vLoad;

	private void initData() {
		
		// user_id falls back to -1 when the preference key is missing, so the URL is then built
		// for id -1.
		HttpClient.getAsync(ApiUrls.myAccountUrl(NSApplication.infoPrefs.getInt("user_id",-1)),new PurseQueryResponseCallback(this));
	
		HttpClient.getAsync(ApiUrls.paymentStoreUrl(1),new AlipayPaymentQueryCallback(this));
		
	}

	
	private void initUnifyPaymentData(){
		HttpClient.getAsync(ApiUrls.paymentUrl, new MobilePaymentQueryCallback(this));
	}
	
	private void submit(String money, String password) {

		HashMap<String, String> params=new HashMap<>();
		
		params.put("user_name",NSApplication.infoPrefs.getString("user_name", ""));
		params.put("user_id",""+NSApplication.infoPrefs.getInt("user_id",-1));
		params.put("payment_id",""+paymentId);
		params.put("money",money);
		params.put("pay_password",password);
		
		// The amount is passed to the callback as well as in the params, so the reply handler can
		// use the submitted value.
		HttpClient.postAsync(ApiUrls.makeRechargeUrl, new RechargeResponseCallback(this,money), params);
		
	}

	@Override
	protected void addListener() {
		
		findViewById(R.id.iv_back).setOnClickListener(this);
		
		findViewById(R.id.bt_submit).setOnClickListener(this);
		
		vLoad.setOnClickListener(this);
		
		// Relies on init having already assigned alipayUtils.
		alipayUtils.setPaymentListener(this);
			
	}
	
	@Override
	protected void bindLayout(Bundle bundle){
		setContentView(R.layout.activity_voucher_center);

	}
	
	@Override
	protected void findViews() {

		mTitle=(TextView)findViewById(R.id.tv_title);
		vLoad=findViewById(R.id.load);
		mCMoney=(TextView)findViewById(R.id.tv_user_current_money);
		mMoney=(EditText)findViewById(R.id.et_voucher_money);
		mPsw = (EditText)findViewById(R.id.et_pay_password);
	}

	@Override
	protected void init() {

		alipayUtils = AlipayPayer.getInstance(this);
		
		if (NSApplication.isLoggedIn()) {

			initUnifyPaymentData();
			
			initData();

		}else{
			
			handler.sendEmptyMessage(0);
		}
	}

	@Override
	protected void initView() {
		mTitle.setText(getString(R.string.voucher_center));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);
		
		switch (requestCode) {
		
			// A result of 200 for request code 100 reruns both initial loads; other codes are
			// ignored.
			case 100:
				
				switch (resultCode) {
				case 200:
					
					initUnifyPaymentData();

					initData();
					
					break;

				default:
					break;
				}

				break;
	
			default:
				break;
		}
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
			case R.id.iv_back:
		
				finish();
				break;
		
			case R.id.bt_submit:
		
				String money=mMoney.getText().toString().trim();
				String password=mPsw.getText().toString().trim();
				
				try {
		
					// Amount is checked before password, so only the first missing field is
					// reported.
					if (TextUtils.isEmpty(money)) {
						
						ToastUtils.showToast(this, getString(R.string.voucher_money_not_empty));
		
						return;
					}
					
					if (TextUtils.isEmpty(password)) {
					
						ToastUtils.showToast(this, getString(R.string.please_imput_pay_password));
		
						return;
					}
					
					 // The loading view appears before the asynchronous request is sent.
					 vLoad.setVisibility(View.VISIBLE);
					
					submit(money,password);
					
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
		
				break;
		
			default:
				break;
		}
		
	}

	@Override
	protected void onRestart() {
		
		super.onRestart();
		
		// On return to this screen, closes it if the user is no longer logged in.
		if (!NSApplication.isLoggedIn()) {
			finish();
		}
		
	}

	@Override
	protected void setNetwork(boolean is) {
	
	}
	
	/**
	 * PaymentListener callback registered in addListener. It rereads the amount field, so the
	 * reported amount is whatever the field holds at that moment.
	 */
	@Override
	public void paymentSuccess() {
		//通知服务器
		String money=mMoney.getText().toString().trim();
		
		Param[] params=new Param[]{
				
				new Param("user_id",""+NSApplication.infoPrefs.getInt("user_id", -1)),
				new Param("user_name",NSApplication.infoPrefs.getString("user_name", "")),
				new Param("rechange_amount",""+money),
		};
		
		HttpClient.postAsync(ApiUrls.rechargeUrl, new VoucherFinishCallback(this),params);
		
	}

}
