/*
 * Shows the account's phone number masked and opens the security pages: login password, phone
 * binding, certification and pay password. The number comes from the "phone" extra and is passed
 * to the binding and verify pages. It is replaced when the binding page returns result 200 for
 * request 100.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

/**
 * 账户与安全
 */
public class SafeAccountActivity extends BaseActivity {

    private TextView mTvPhone;

    private String phone;

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_safe_account);
    }

    @Override
    protected void init() {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void findViews() {
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
    }

    @Override
    protected void initView() {
        setPhone();
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.login_password).setOnClickListener(this);
        findViewById(R.id.phone_verify).setOnClickListener(this);
        findViewById(R.id.certification).setOnClickListener(this);
        findViewById(R.id.pay_password).setOnClickListener(this);
    }

    @Override
    protected void setNetwork(boolean isOk) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the code gotoBinderPhone uses, and 200 is the result expected back. The
        // returned "phone" extra then replaces the number shown.
        if(requestCode == 100&&resultCode==200){
            phone = data.getStringExtra("phone");
            setPhone();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.certification://用户认证
                startActivity(new Intent(this, CertificationActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            /**修改登录密码*/
            case R.id.login_password:
                gotoUpdatePwd();
                break;
            /** 绑定手机*/
            case R.id.phone_verify:
                gotoBinderPhone();
                break;
            /** 修改支付密码*/
            case R.id.pay_password:
                gotoVerify();
                break;

        }
    }

    private void setPhone(){

        if(phone!=null){

            String maskedPhone = null;
            try{
                // Keeps the first three characters and everything from index 7 on; for example,
                // "13812345678" becomes "138****5678". A number shorter than 7 characters throws,
                // so maskedPhone stays null and the label is cleared.
                maskedPhone = phone.substring(0,3)+"****"+phone.substring(7,phone.length());
            }catch (Exception e){
                e.printStackTrace();
            }
            mTvPhone.setText(maskedPhone);
        }
    }
    /**
     * 修改登录密码
     */
    private void gotoUpdatePwd() {

        Intent intent = new Intent(this, PswAvtivity.class);
        startActivity(intent);
    }
    /**
     * 手机绑定页
     */
    private void gotoBinderPhone () {
        Intent intent = new Intent(this,BinderPhoneAvtivity.class);
        intent.putExtra("phone",phone);
        // Started for a result so onActivityResult can pick up a new number.
        startActivityForResult(intent,100);
    }

    /**
     * 验证码页面
     */
    private void gotoVerify() {
        // The pay-password path passes the current number on to PhoneVerifyActivity.
        Intent intent = new Intent(this, PhoneVerifyActivity.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }



}
