/*
 * Holds one share target's title, icon resource, link and summary text, along with the
 * AndroidShare that owns it; ShareGridAdapter reads the title and icon to draw each cell.
 */
package cn.melmeno.b2b2c.util;

/**
 * 分享对象
 */
class ShareItem {
    String title;     //标题
    int iconRes;      //share图标id
    String url;       //分享连接
    String summary;   //分享内容
    final AndroidShare owner;    // 所在类对象

    public ShareItem(AndroidShare owner, String title, int iconRes, String url, String summary) {
        this.owner = owner;
        this.title = title;
        this.iconRes = iconRes;
        this.url = url;
        this.summary = summary;
    }
}
