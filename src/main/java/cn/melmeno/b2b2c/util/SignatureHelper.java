/*
 * Offers two login helpers through a singleton that is created on first use. getAccountType labels
 * an account as "mobile", "email" or "name", and createSignature builds an MD5 signature from the
 * user name, the current time, a fixed salt, the client id and a timestamp. Both public static
 * methods get the instance from getInstance and hand the work to a private method.
 */
package cn.melmeno.b2b2c.util;

import app.format.DateUtils;
import app.format.Md5Utils;
import app.format.PathChecker;

/**
 * 辅助签名类
 */
public class SignatureHelper {

    public static SignatureHelper instance;

    private SignatureHelper() {
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check inside the
     * lock keeps two threads that both passed the outer check from each creating an instance.
     */
    public static SignatureHelper getInstance() {
        if (instance == null) {
            synchronized (SignatureHelper.class) {
                if (instance == null) {
                    instance = new SignatureHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 判断账户的格式
     *
     * @param account 账号（手机号、邮箱、用户名）
     * @return 账号的格式
     */
    public static String getAccountType(String account) {
        return getInstance().classifyAccount(account);
    }

    /**
     * 根据参数生成签名
     *
     * @param username  用户名
     * @param timestamp 时间戳
     * @param clientId  客户端ID
     * @return 签名字符串
     */
    public static String createSignature(String username, String timestamp, String clientId) {
        return getInstance().hashWithSalt(username, timestamp, clientId);
    }

    /**
     * 判断账号类型
     */
    private String classifyAccount(String account) {

        // The phone check runs before the email check, so a string that passes both is labelled
        // "mobile"; a string that fails both gets "name".
        if (PathChecker.isPhoneNumber(account)) {
            return "mobile";
        }

        if (PathChecker.isEmail(account)) {
            return "email";
        }

        return "name";
    }

    /**
     * 根据参数生成签名
     *
     * @param username  用户名
     * @param timestamp 时间戳
     * @param clientId  客户端ID
     * @return 签名字符串
     */
    private String hashWithSalt(String username, String timestamp, String clientId) {
        // The string is joined in this order: username, the current time formatted by
        // DateUtils.formatDate, the fixed salt, clientId, then timestamp. Changing the order or
        // any part changes the MD5, and the result also changes whenever the formatted current
        // time changes.
        String rawParam = username +
                DateUtils.formatDate(System.currentTimeMillis()) +
                "<SIGN_SALT>" +
                clientId +
                timestamp;
        return Md5Utils.md5(rawParam);
    }
}
