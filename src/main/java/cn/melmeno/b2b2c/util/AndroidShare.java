/*
 * A dialog offering a grid of share targets for one link. The constructor builds the five
 * ShareItems in the same order as PACKAGES. onCreate lays them out in a four-column grid whose
 * adapter and click listener call back into this dialog. share maps the tapped position to a
 * package. When that package has no matching activity, or the item has no package, the system
 * chooser opens instead, and the dialog closes after every attempt.
 */
package cn.melmeno.b2b2c.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import cn.melmeno.b2b2c.R;

/**
 * 分享面板：选一个应用，把链接以文本分享出去
 */
public class AndroidShare extends Dialog {
    /** 与items一一对应的目标应用包名，null为系统选择器 */
    private static final String[] PACKAGES = {"com.tencent.mm", "com.tencent.mobileqq", "com.qzone",
            "com.sina.weibo", null};

    /**
     * share uses one index for both items and PACKAGES, so a new target must be added to both at
     * the same position.
     */
    final List<ShareItem> items = new ArrayList<>();
    /**
     * The density is read once so that onCreate can turn 16 dp into pixels. At a density of 3.0,
     * the padding and spacing become 48 px.
     */
    final float density;

    public AndroidShare(Context context, String url) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        String summary = context.getString(R.string.app_name);
        items.add(new ShareItem(this, "微信", R.drawable.share_logo_wechat, url, summary));
        items.add(new ShareItem(this, "QQ", R.drawable.share_logo_qq, url, summary));
        items.add(new ShareItem(this, "QQ空间", R.drawable.share_logo_qzone, url, summary));
        items.add(new ShareItem(this, "新浪微博", R.drawable.share_logo_sinaweibo, url, summary));
        items.add(new ShareItem(this, "更多", R.drawable.share_logo_other, url, summary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because window features have to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(4);
        int padding = (int) (16 * density);
        grid.setPadding(padding, padding, padding, padding);
        grid.setVerticalSpacing(padding);
        grid.setAdapter(new ShareGridAdapter(this));
        grid.setOnItemClickListener(new ShareItemClickListener(this));
        setContentView(grid);
    }

    /**
     * 分享第position项；目标应用未安装时改用系统选择器
     */
    void share(int position) {
        ShareItem item = items.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, item.summary);
        // The text joins summary and url with a space, so apps that ignore the subject still
        // receive both.
        intent.putExtra(Intent.EXTRA_TEXT, item.summary + " " + item.url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The last position maps to null, so that item always goes to the chooser.
        String pkg = PACKAGES[position];
        if (pkg != null) {
            intent.setPackage(pkg);
            // A null result means no activity in that package handles a text send. The package is
            // then cleared, and the chooser is used instead.
            if (intent.resolveActivity(getContext().getPackageManager()) == null) {
                intent.setPackage(null);
                pkg = null;
            }
        }
        try {
            // The chooser intent is also given NEW_TASK, matching the flag already set on the
            // inner intent.
            getContext().startActivity(pkg != null ? intent
                    : Intent.createChooser(intent, item.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // A failed start is only logged, and dismiss still runs afterwards.
            e.printStackTrace();
        }
        dismiss();
    }
}
