/*
 * Recomputes the points discount on every edit. The entered points are capped at the user's
 * balance and converted to money at ex_mon per ex_int points. The amount is accepted only if it is
 * at most order_rate percent of the goods total, and then the discount and grand total are shown.
 * Input that does not parse resets the discount to zero.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.format.DecimalUtils;
import app.format.ToastUtils;
import cn.melmeno.b2b2c.R;

class IntegralTextWatcher implements TextWatcher{

    final ConfirmAnOrderActivity activity;

    IntegralTextWatcher(ConfirmAnOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.integral == null || activity.userInfo == null) return;
        try {
            // An empty field throws NumberFormatException and takes the reset path below.
            int integral_num = Integer.parseInt(s.toString().trim());
            int progress = activity.userInfo.getIntegral();
            if (integral_num > progress) {
                integral_num = progress;
                s = "" + progress;
                // setText fires this watcher again with the capped value.
                activity.mEtIntegral.setText(s);
            }
            // For example, 250 points with ex_int 100 and ex_mon 1 give 2.5; the multiply by 1.0
            // avoids integer division.
            activity.integral_value = integral_num * 1.0 / activity.integral.getEx_int() * activity.integral.getEx_mon();
            // For example, a total of 200 with order_rate 10 gives a limit of 20.
            double value = activity.total * (activity.integral.getOrder_rate() * 1.0 / 100);
            if (activity.integral_value <= value) {
                String integralShouldPayStr = "- " + activity.yuan + DecimalUtils.formatNumber(activity.integral_value);
                activity.mTvIntegral.setText(integralShouldPayStr);
                String grandTotal = activity.yuan + DecimalUtils.formatNumber(activity.total + activity.mShippingPrice - activity.integral_value - activity.coupon_value);
                activity.mTvGoodsTrueTotal.setText(grandTotal);
            } else {
                // Turns the limit back into whole points: 20 / 1 * 100 = 2000. Writing that value
                // re-runs this method with an allowed amount.
                progress = (int) (value / activity.integral.getEx_mon() * activity.integral.getEx_int());
                s = "" + progress;
                ToastUtils.showToast(activity, activity.getString(R.string.integral_hint) + activity.integral.getOrder_rate() + "%");
                activity.mEtIntegral.setText(s);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            activity.integral_value = 0;
            String integralShouldPayStr = "- " + activity.yuan + DecimalUtils.formatNumber(activity.integral_value);
            activity.mTvIntegral.setText(integralShouldPayStr);
            String grandTotal = activity.yuan + DecimalUtils.formatNumber(activity.total + activity.mShippingPrice - activity.integral_value - activity.coupon_value);
            activity.mTvGoodsTrueTotal.setText(grandTotal);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
