/*
 * Lets the user pay an order with shop money for gift orders, or through the payer object or
 * account balance for other orders. init reads the order extras, creates the payer and fires two
 * requests whose callbacks receive this activity. initView then shows the amount, and addListener
 * wires only the rows that fit the order type. Balance payment runs in BalancePayActivity under
 * request code 100, and a 200 result there forwards amount and page to PaySuccessActivity. The
 * click handlers treat a null payments list as a server failure.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Payment;
import cn.melmeno.res.alipay.AlipayPayer;
import app.format.DecimalUtils;
import app.format.ToastUtils;
import app.http.HttpClient;
import app.http.Param;

import java.util.List;

/**
 * 支付方式
 */
public class PaymentMethodActivity extends BaseActivity {

    private static final String TAG = "PaymentMethodActivity";
    private TextView mTvMoney;
    private View mSMP;
    private View mAP;
    private View mBP;
    private AlipayPayer alipayUtils;
    /**
     * Defaults to -1 when the "amount" extra is absent. It is shown in initView and passed on to
     * the payer, BalancePayActivity and PaySuccessActivity.
     */
    double amount;
    private String order_sn;
    int order_id;
    private int storeId;
    boolean isGift;
    /**
     * Created empty only for non-gift orders, so it stays null for gift orders, whose payer row is
     * never wired. Its text goes into both the subject and the body of the payer call.
     */
    StringBuffer payBody;
    protected List<Payment> payments;
    String page;

    /**
     * Requests the order view for the stored user id (-1 if none) and order_id, so it must run
     * after init has read the extras.
     */
    private void initOrderData() {
        HttpClient.getAsync(ApiUrls.orderViewUrl(NSApplication.infoPrefs.getInt("user_id", -1), order_id),
                new PayBodyCallback(this));
    }

    /**
     * 初始化支付方式
     */
    final void initPaymentData() {
        // Store-scoped lookup of payment methods; initUnifyPaymentData below asks the same URL
        // without store_id.
        Param sId = new Param("store_id", storeId + "");
        HttpClient.postAsync(ApiUrls.paymentUrl,
                new PaymentListReloadCallback(this), sId);
    }

    private void initUniFy() {
        HttpClient.getAsync(ApiUrls.paymentAllowUrl,
                new PaymentMethodInitCallback(this));
    }

    final void initUnifyPaymentData() {
        HttpClient.getAsync(ApiUrls.paymentUrl,
                new PaymentListCallback(this));
    }

    /**
     * Posts user_id and order_id to the recharge URL; the reply goes to PaymentResultCallback.
     */
    final void paySuccess() {
        Param param1 = new Param("user_id", NSApplication.infoPrefs.getInt("user_id", -1) + "");
        Param param2 = new Param("order_id", order_id + "");
        HttpClient.postAsync(ApiUrls.alipayRechargeUrl, new PaymentResultCallback(this), param1, param2);
    }


    @Override
    protected void findViews() {
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mSMP = findViewById(R.id.shop_money_pay);
        mAP = findViewById(R.id.alipay);
        mBP = findViewById(R.id.balance_pay);
    }

    @Override
    protected void addListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        // Gift orders only get the shop-money row, and initView hides the other two rows, so their
        // listeners are skipped.
        if (isGift) {
            mSMP.setOnClickListener(this);
        } else {
            mAP.setOnClickListener(this);
            mBP.setOnClickListener(this);
        }
        // Relies on init having created alipayUtils before this runs.
        alipayUtils.setPaymentListener(new PaymentSuccessBridge(this));
    }

    @Override
    protected void setNetwork(boolean isEnable) {

    }

    @Override
    protected void bindLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment);
    }

    @Override
    protected void initView() {
        if (isGift) {
            mAP.setVisibility(View.GONE);
            mBP.setVisibility(View.GONE);
            mSMP.setVisibility(View.VISIBLE);
            // The int cast truncates: an amount of 99.9 shows as 99 followed by the shop-money
            // label.
            mTvMoney.setText((int) amount + getString(R.string.shop_money));
        } else {
            mTvMoney.setText(DecimalUtils.formatNumber(amount) + "元");
        }
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        alipayUtils = AlipayPayer.getInstance(this);
        amount = intent.getDoubleExtra("amount", -1);
        storeId = intent.getIntExtra("storeId", -1);
        order_id = intent.getIntExtra("order_id", -1);
        order_sn = intent.getStringExtra("order_sn");
        isGift = intent.getBooleanExtra("is_gift", false);
        page = intent.getStringExtra("page");
        if (!isGift) {
            payBody = new StringBuffer("");
        }
        initOrderData();
        initUniFy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 is the request code used for BalancePayActivity; any result code other than 200
            // is ignored and the user stays on this screen.
            case 100:
                switch (resultCode) {
                    case 200:
                        Intent intent = new Intent(PaymentMethodActivity.this, PaySuccessActivity.class);
                        intent.putExtra("amount", amount);
                        intent.putExtra("page", page);
                        startActivity(intent);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, OrderActivity.class));
                finish();
                break;
            case R.id.shop_money_pay:
                // The inflated layout root is cast straight to EditText and handed to both the
                // dialog and PayPasswordDialogListener, which handles the entered password on OK.
                final EditText pay_psw_et = (EditText) View.inflate(this, R.layout.view_edit_password, null);
                pay_psw_et.setFocusable(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodActivity.this);
                builder.setTitle(getString(R.string.please_import_pay_psw)).setView(pay_psw_et)
                        .setNegativeButton(getString(R.string.cancel), null);
                builder.setPositiveButton(getString(R.string.ok),
                        new PayPasswordDialogListener(this, pay_psw_et));
                builder.show();
                break;
            case R.id.alipay:
                if (payments == null) {
                    ToastUtils.showToast(this, "服务器访问失败");
                    break;
                }
                Payment payment = null;
                // Takes the first entry whose code is "mobile"; a list without one ends in a toast
                // and no payment.
                for(Payment p : payments){
                    if("mobile".equals(p.getPayment_code())){
                        payment = p;
                        break;
                    }
                }
                if(payment == null){
                    ToastUtils.showToast(PaymentMethodActivity.this, "卖家没有设置支付宝支付");
                    break;
                }
                // The amount is sent as double-to-text, e.g. 12.5 becomes "12.5" and 12 becomes
                // "12.0". order_sn appears in the subject and is also passed as the last argument.
                alipayUtils.pay(payment.getAlipay_partner(), payment.getAlipay_account(), payment.getMobile_key(),
                        "示例商城，订单号" + order_sn + "，购买商品：" + payBody.toString(), payBody.toString(),
                        amount + "", order_sn);

                break;
            case R.id.balance_pay:
                if (payments == null) {
                    ToastUtils.showToast(this, "服务器访问失败");
                    break;
                }
                Payment payment1 = null;
                // Same first-match search as above, this time for the "balance" code.
                for(Payment p : payments){
                    if("balance".equals(p.getPayment_code())){
                        payment1 = p;
                        break;
                    }
                }
                //判断是否有支持余额支付
                if(payment1 == null){
                    ToastUtils.showToast(PaymentMethodActivity.this, "没有配置余额支付");
                    break;
                }
                Intent intent = new Intent(this, BalancePayActivity.class);
                intent.putExtra("order_id", order_id);
                intent.putExtra("amount", amount);
                intent.putExtra("payment", payment1);
                // The chosen Payment travels as an extra, and request code 100 ties the result to
                // onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }
}
