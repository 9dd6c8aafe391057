/*
 * Signs a user in. The login button is enabled only while both fields hold text. Pressing it posts
 * the user name, an MD5 hash of the password, an account type and a signature token;
 * LoginResponseCallback handles the response, with the typed user name. initUserInfo fetches
 * member details for a user id into LoginUserInfoCallback. Sign-up and password recovery are
 * opened for a result, and when either returns 200 the returned credentials are filled in and
 * submitted at once.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.util.SignatureHelper;

import app.custom.widget.ClearEditText;
import app.format.Md5Utils;
import app.http.HttpClient;
import app.http.Param;

public class LoginActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener {
    private Button mBtnLogin;
    private ClearEditText mEditUid, mEditPsw;
    private ToggleButton mTgBtnShowPsw;
    SharedPreferences mPreferences;
    View mLoad;

    @Override
    protected void setNetwork(boolean connected) {
    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void findViews() {
        mLoad = findViewById(R.id.view_load);
        mBtnLogin = (Button) findViewById(R.id.login_bt);
        mEditUid = (ClearEditText) findViewById(R.id.login_et_user);
        mEditPsw = (ClearEditText) findViewById(R.id.login_et_psw);
        mTgBtnShowPsw= (ToggleButton) findViewById(R.id.login_tgbtn_show_psw);
    }

    @Override
    protected void addListener() {
        mEditUid.addTextChangedListener(this);
        mEditPsw.addTextChangedListener(this);
        mBtnLogin.setOnClickListener(this);
        mTgBtnShowPsw.setOnCheckedChangeListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.login_tv_quick_sign_up).setOnClickListener(this);
        findViewById(R.id.login_tv_find_back_psw).setOnClickListener(this);
    }

    @Override
    protected void init() {
        // getPreferences gives a store private to this activity. initView reads the saved userName
        // from it, so init must run first.
        mPreferences = getPreferences(MODE_PRIVATE);
    }

    @Override
    protected void initView() {
        // The loading view stays hidden until login starts.
        hideView(mLoad);
        // Null when no name was saved, which leaves the field empty.
        mEditUid.setText(mPreferences.getString("userName", null));
    }

    @Override
    public void onClick(View v) {
        // Back works even without a network. Every action below is ignored while
        // NSApplication.isNetworkConnected is false.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
        if (NSApplication.isNetworkConnected) {
            switch (v.getId()) {
                case R.id.login_tv_quick_sign_up:
                    // Both sub-screens use request code 100, and their result can trigger an
                    // automatic login.
                    startActivityForResult(new Intent(this, SignInActivity.class), 100);
                    break;
                case R.id.login_tv_find_back_psw:
                    startActivityForResult(new Intent(this, ForgetPasswordActivity.class), 100);
                    break;
                case R.id.login_bt:
                    login();
                    break;
            }
        }
    }

    /**
     * 执行登陆操作
     */
    private void login(){
        // The loading view is shown before the request; nothing in this method hides it again.
        showView(mLoad);
        String userName = mEditUid.getText().toString();
        // Only the hash of the password is sent, and the same hash feeds the signature.
        String password = Md5Utils.md5(mEditPsw.getText().toString());
        // SignatureHelper derives the type from the user name. The type is sent and is also
        // signed.
        String type = SignatureHelper.getAccountType(userName);
        String token = SignatureHelper.createSignature(userName, type, password);
        Param[] params = {
                new Param("user_name", userName),
                new Param("password", password),
                new Param("token", token),
                new Param("type", type)};

        // The typed user name is handed to the callback along with the request.
        HttpClient.postAsync(ApiUrls.loginUrl, new LoginResponseCallback(this, userName), params);
    }

    final void initUserInfo(int user_id) {
        HttpClient.getAsync(ApiUrls.memberInfoUrl(user_id), new LoginUserInfoCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after either field changes. For example, a name with an empty password keeps the
        // button disabled.
        if (mEditPsw.getText().toString().length() > 0 && mEditUid.getText().toString().length() > 0) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 200:
                        // Expects a non-null data intent carrying username and password extras.
                        String name = data.getStringExtra("username");
                        String psw = data.getStringExtra("password");
                        mEditUid.setText(name);
                        mEditPsw.setText(psw);
                        // Submits straight away with the returned credentials, which login hashes
                        // like typed ones.
                        login();
                        break;
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it.
        if (isChecked) {
            mEditPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mEditPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
