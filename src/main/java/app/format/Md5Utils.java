/*
 * Returns the lowercase hex MD5 digest of the string's bytes in the platform default charset, two
 * characters per byte, 32 in all.
 */
package app.format;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 说明：MD5 工具类
 */
public class Md5Utils {
    public static String md5(String str) {
        try {
            //安全信息敏感摘要
            MessageDigest md5 = MessageDigest.getInstance("md5");
            //结果是一个二进制数组
           byte[] digest= md5.digest(str.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
               //b是负数  byte->int
                int i = b & 0xff;
                //16进制
                String hexString = Integer.toHexString(i);
                // Single-digit hex values are padded, so the byte 0x0a becomes "0a" and every byte
                // adds exactly two characters.
                if (hexString.length() == 1) {
                    //补0
                    sb.append("0");
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
             e.printStackTrace();
             // Null is returned when no MD5 provider exists.
             return null;
        }

    }
}
