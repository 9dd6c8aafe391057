/*
 * Builds a local image captcha. Each getBitmap call picks four random characters, keeps them as
 * the current code, and draws them on a new 200 by 80 bitmap in random dark colours with a small
 * vertical jitter and three random noise lines. getCode returns the code from the latest
 * getBitmap, or an empty string before the first call, so a check only makes sense after an image
 * has been produced.
 */
package app.common.util.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 说明：本地图形验证码。getBitmap()每次生成新的验证码并画成图片，getCode()取最近一次的验证码
 */
public final class CaptchaManager {
    /**
     * 55 characters: the digits 2 to 9 and the Latin letters without I, O, i, l and o, and without
     * the digits 0 and 1.
     */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static CaptchaManager instance;

    private final Random random = new Random();
    private String code = "";

    private CaptchaManager() {
    }

    public static synchronized CaptchaManager getInstance() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }

    public String getCode() {
        return code;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Integer arithmetic places the four characters at x = 15, 57, 100 and 142. The
            // baseline falls between 56 and 65 of the 80-pixel height.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * (WIDTH - 30) / LENGTH,
                    HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH),
                    random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }
}
