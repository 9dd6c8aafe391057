/*
 * Pays an order from the account balance using a payment password. The order id, amount and
 * payment method arrive as intent extras. pay posts them with the stored user id and the entered
 * password, and BalancePayResponseCallback handles the reply. The pay button, editor action and
 * back button are handled by separate listener classes.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Payment;

import app.http.HttpClient;

import java.util.HashMap;

public class BalancePayActivity extends BaseActivity {

    protected static final String TAG = "BalancePayActivity";
    TextView mEtPayPsw;
    private TextView mTvAmount;

    private int order_id;
    private double amount;
    private String price;
    Payment payment;

   
    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(new BalancePayCloseListener(this));
        findViewById(R.id.bt_pay).setOnClickListener(new BalancePayClickListener(this));
        mEtPayPsw.setOnEditorActionListener(new BalancePayEditorActionListener(this));
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void findViews() {
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mEtPayPsw = (TextView) findViewById(R.id.et_pay_psw);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        order_id = intent.getIntExtra("order_id", -1);
        // A missing amount defaults to -1, so the label would show the currency text followed by
        // -1.0.
        amount = intent.getDoubleExtra("amount", -1);
        payment = intent.getParcelableExtra("payment");
        // Concatenation uses Double.toString, so 12.5 shows as 12.5 and 10 shows as 10.0 after the
        // currency text.
        price =getString(R.string.yuan)+amount;
    }

    @Override
    protected void initView() {
        mTvAmount.setText(price);
    }
    /**
     * Requires payment to be non-null, since its id is read directly. A missing user id is sent as
     * -1.
     */
    protected void pay() {
        HashMap<String,String> params=new HashMap<>();
        params.put("order_id",order_id+"");
        params.put("payment_id",payment.getPayment_id()+"");
        int user_id=NSApplication.infoPrefs.getInt("user_id",-1);
        params.put("user_id",user_id+"");
        params.put("pay_password",mEtPayPsw.getText().toString().trim());
        HttpClient.postAsync(ApiUrls.gotoPayUrl, new BalancePayResponseCallback(this), params);
    }

    @Override
    protected void setNetwork(boolean connect) {

    }
}
