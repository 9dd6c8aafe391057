/*
 * Produces an RSA signature with SHA1 over the UTF-8 bytes of the content, using a PKCS#8 private
 * key. The signed bytes are returned encoded by ByteCodec.
 */
package cn.melmeno.res.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import cn.melmeno.res.ByteCodec;

public class RsaSigner {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    private static final String CHARSET = "UTF-8";

    public static String sign(String content, String privateKey) {
        try {
            // ByteCodec decodes the key string into PKCS#8 bytes, which the RSA key factory then
            // reads.
            PKCS8EncodedKeySpec keySpec =
                    new PKCS8EncodedKeySpec(ByteCodec.decode(privateKey));
            KeyFactory keyFactory =
                    KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey priKey = keyFactory.generatePrivate(keySpec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(priKey);
            signature.update(content.getBytes(CHARSET));
            byte[] signed = signature.sign();
            return ByteCodec.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
