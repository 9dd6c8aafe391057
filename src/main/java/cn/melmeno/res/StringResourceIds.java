package cn.melmeno.res;

import cn.melmeno.b2b2c.R;

/**
 * String resource ids used by the Alipay payer.
 */
public final class StringResourceIds {
    public static final int alipay_configuration_error = R.string.alipay_configuration_error;
    public static final int alipay_pay_cancel = R.string.alipay_pay_cancel;
    public static final int alipay_result_true = R.string.alipay_result_true;
}
