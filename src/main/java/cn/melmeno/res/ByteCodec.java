/*
 * A thin wrapper over Android Base64. decode reads DEFAULT input, while encode writes a single
 * line with no line breaks.
 */
package cn.melmeno.res;

import android.util.Base64;

/**
 * Base64 编解码（RSA 私钥与签名）。
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
