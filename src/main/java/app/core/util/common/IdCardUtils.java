/*
 * Checks a Chinese ID number in order: length 15 or 18, digits in the number part, a real birth
 * date from 1900 on that is not in the future, and for 18 characters the weighted check character.
 * The first failure returns its message; success returns an empty string.
 */
package app.core.util.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 说明：身份证号码校验（18位含出生日期和校验码；15位旧号码含出生日期）
 */
public final class IdCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardUtils() {
    }

    /**
     * 校验身份证号码
     *
     * @return 号码有效时返回""，否则返回错误说明
     */
    public static String validate(String idCard) {
        if (idCard == null || (idCard.length() != 18 && idCard.length() != 15)) {
            return "身份证号码长度应为15位或18位";
        }
        // Upper-casing lets a lowercase x match the X check code.
        String id = idCard.toUpperCase(Locale.US);
        int digits = id.length() == 18 ? 17 : 15;
        for (int i = 0; i < digits; i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return "身份证号码格式不正确";
            }
        }
        // A 15-character number holds only a two-digit year, so 19 is prefixed.
        String birthday = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // over.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || birthday.compareTo("1900") < 0) {
                return "身份证号码中的出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证号码中的出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES[sum % 11] != id.charAt(17)) {
                return "身份证号码校验位不正确";
            }
        }
        return "";
    }
}
