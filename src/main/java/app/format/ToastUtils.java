/*
 * Shows messages through one static Toast that every show method reuses. The first call creates it
 * from the application context with the duration given then; later calls only replace its text and
 * show it again. So the duration, including in the long variants, takes effect only on the call
 * that creates the Toast. cancelToast hides it but keeps it for reuse.
 */
package app.format;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * This field is shared by all methods; using the application context means the kept Toast does
     * not hold on to the caller's Context.
     */
    private static Toast toast;

    /**
     * 取消toast
     */
    public static void cancelToast() {
        // This does nothing before the first show; after a cancel the field stays set, so the next
        // show reuses the same Toast.
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void showToast(Context context, int resId) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    /**
     * The duration argument is applied only when this call creates the Toast.
     */
    public static void showToast(Context context, int resId, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), resId, duration);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showToast(Context context, CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    /**
     * The toast is long only if this call is the one that creates it; otherwise the text changes
     * and the earlier duration stays.
     */
    public static void showLongToast(Context context, int resId) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showLongToast(Context context, CharSequence msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
