/*
 * Static format checks that each return false for null or empty text. Every check but
 * containsChinese must match the whole string, while containsChinese needs only one matching
 * character anywhere. Input is not trimmed.
 */
package app.format;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 说明：输入格式校验（手机号、邮箱、密码、邮编、路径中的中文）
 */
public final class PathChecker {
    /**
     * Eleven digits: 1, then a digit from 3 to 9, then nine more.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The domain needs at least one dot, so name@host is rejected.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** 6~20位字母、数字或下划线 */
    private static final Pattern PASSWORD = Pattern.compile("^\\w{6,20}$");
    private static final Pattern ZIP_CODE = Pattern.compile("^\\d{6}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    private PathChecker() {
    }

    /**
     * 是否为手机号码
     */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && PHONE.matcher(text).matches();
    }

    /**
     * 是否为邮箱
     */
    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text).matches();
    }

    /**
     * 密码格式是否正确
     */
    public static boolean isValidPassword(String text) {
        return !TextUtils.isEmpty(text) && PASSWORD.matcher(text).matches();
    }

    /**
     * 是否为邮政编码
     */
    public static boolean isZipCode(String text) {
        return !TextUtils.isEmpty(text) && ZIP_CODE.matcher(text).matches();
    }

    /**
     * 是否包含中文（如图片路径）
     */
    public static boolean containsChinese(String text) {
        // find, unlike matches, succeeds on a single such character anywhere, as in a file path.
        return !TextUtils.isEmpty(text) && CHINESE.matcher(text).find();
    }
}
