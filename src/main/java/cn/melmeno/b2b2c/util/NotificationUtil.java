/*
 * Shows a single download-progress notification under one id. init must run first, because it
 * fetches the NotificationManager and creates the builder that every other method uses.
 * startDownloadNotification then posts it at 0%, updateProgress posts it again with new text and a
 * new bar, and cancel removes it. Every post reuses the same builder and id, so each call replaces
 * the shown notification instead of adding another.
 */
package cn.melmeno.b2b2c.util;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import cn.melmeno.b2b2c.R;

/**
 * 显示下载进度的状态栏通知
 *
 */
public class NotificationUtil {

    /**
     * 状态栏控制器
     */
    private NotificationManager notificationManager;
    /**
     * Notification构建器
     */
    private NotificationCompat.Builder builder;
    //通知进度条的id
    public int notificationId = 110;
    private Context context;

    public NotificationUtil(Context context) {
        this.context = context;
    }

    //初始化相关内容
    public void init() {
        notificationManager = (NotificationManager) context.getSystemService(
                context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        //设置状态栏内的小图标
        builder.setWhen(System.currentTimeMillis()).setOngoing(false)
                .setSmallIcon(R.mipmap.logo);
    }

    /*传入需要更新的进度值*/
    public void updateProgress(int progress) {
        //更新进度
        builder.setContentText("进度:" + progress + "%")
                .setProgress(100, progress, false);
        // The maximum is 100, so progress 45 shows the text 进度:45% and a bar that is 45% full.
        notificationManager.notify(notificationId, builder.build());
    }

    /*开始下载*/
    public void startDownloadNotification() {
        //设置下载状态的标题
        builder.setContentTitle("正在下载B2B2C")
                .setContentText("进度:0%")
                .setTicker("开始下载B2B2C");
        //初始化进度条
        builder.setProgress(100, 0, false);
        //发起显示
        notificationManager.notify(notificationId, builder.build());
    }

    /*取消通知*/
    public void cancel() {
        // Cancels whatever id notificationId holds now; because the field is public, changing it
        // after posting would cancel a different id.
        notificationManager.cancel(notificationId);
    }
}
