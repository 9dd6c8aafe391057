/*
 * Builds a signed Alipay order string and submits it for payment. A caller gets the shared
 * instance, may register a PaymentListener, and then calls pay. pay joins the order parameters,
 * signs them with RsaSigner, URL-encodes the signature and hands the result to PayRunnable on a
 * new thread. That thread's outcome is posted back through the main-looper handler to
 * PayResultRunnable.
 */
package cn.melmeno.res.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.melmeno.res.StringResourceIds;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AlipayPayer {

    private static AlipayPayer instance = null;
    Activity activity;
    Handler handler;
    PaymentListener listener;

    private AlipayPayer(Activity activity) {
        this.activity = activity;
        // Bound to the main looper so that results posted from the payment thread run on the UI
        // thread, where toasts and the listener callback are issued.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked creation under the class lock. Later calls return the existing instance and
     * ignore their activity argument.
     */
    public static AlipayPayer getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AlipayPayer.class) {
                if (instance == null) {
                    instance = new AlipayPayer(activity);
                }
            }
        }
        return instance;
    }

    private String sign(String content, String privateKey) {
        return RsaSigner.sign(content, privateKey);
    }

    void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    private String signTypeParam() {
        return "sign_type=\"RSA\"";
    }

    /**
     * Each value is wrapped in double quotes and joined with &. The signature is computed over
     * exactly this string, so its field order and quoting are what get signed.
     */
    private String buildOrderParam(String partner, String seller, String subject, String body,
            String price, String tradeNo) {
        String param = "partner=\"" + partner + "\"";
        param += "&seller_id=\"" + seller + "\"";
        param += "&out_trade_no=\"" + tradeNo + "\"";
        param += "&subject=\"" + subject + "\"";
        param += "&body=\"" + body + "\"";
        param += "&total_fee=\"" + price + "\"";
        param += "&notify_url=\"http://notify.msp.hk/notify.htm\"";
        param += "&service=\"mobile.securitypay.pay\"";
        param += "&payment_type=\"1\"";
        param += "&_input_charset=\"utf-8\"";
        param += "&it_b_pay=\"30m\"";
        param += "&return_url=\"m.alipay.com\"";
        return param;
    }

    /**
     * Takes the first 15 characters of a month-day-hour-minute-second stamp followed by a random
     * int. For example, 0315142530 plus 1234567890 gives 031514253012345.
     */
    public String generateOutTradeNo() {
        String s = new SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(new Date());
        return (s + new Random().nextInt()).substring(0, 15);
    }

    public void setPaymentListener(PaymentListener listener) {
        this.listener = listener;
    }

    public void pay(String partner, String seller, String privateKey, String subject, String body,
            String price) {
        pay(partner, seller, privateKey, subject, body, price, null);
    }

    public void pay(String partner, String seller, String privateKey, String subject, String body,
            String price, String tradeNo) {
        // A missing partner, seller or key shows a configuration-error toast and stops before
        // anything is signed or sent.
        if (TextUtils.isEmpty(partner) || TextUtils.isEmpty(seller) || TextUtils.isEmpty(
                privateKey)) {
            showToast(activity.getString(StringResourceIds.alipay_configuration_error));
            return;
        }
        if (TextUtils.isEmpty(tradeNo)) {
            tradeNo = generateOutTradeNo();
        }
        String orderInfo = buildOrderParam(partner, seller, subject, body, price, tradeNo);
        String sign = sign(orderInfo, privateKey);
        // If UTF-8 encoding is unsupported, the exception is only printed and the raw signature is
        // used.
        try {
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + signTypeParam();
        new Thread(new PayRunnable(this, payInfo)).start();
    }
}
