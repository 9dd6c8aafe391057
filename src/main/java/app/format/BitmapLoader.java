/*
 * Opens the Uri through the content resolver and decodes it at full size. Any IOException,
 * including a missing file, gives null, and an opened stream is closed in every case.
 */
package app.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 说明：从Uri（文件或内容提供者）读取图片
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * 读取Uri指向的图片，读不到时返回null
     */
    public static Bitmap loadBitmap(Uri uri, Context context) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // decodeStream also returns null for data it cannot decode.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
