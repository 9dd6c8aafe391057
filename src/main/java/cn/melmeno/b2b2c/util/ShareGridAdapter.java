/*
 * Fills a grid with one cell per entry in the owning AndroidShare's items list, each cell an icon
 * above a title. createItemView builds the cell views in code, and getView reuses them through
 * convertView, so a reused cell only needs its icon and text set again. The item count, the
 * Context and the screen density all come from the AndroidShare passed to the constructor.
 */
package cn.melmeno.b2b2c.util;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

final class ShareGridAdapter extends BaseAdapter {
    final AndroidShare share;

    public ShareGridAdapter(AndroidShare androidShare) {
        share = androidShare;
    }

    @Override
    public int getCount() {
        return share.items.size();//返回大小
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so items can only be
     * reached through share.items by position.
     */
    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    // 返回子View
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View cell = convertView;

        // A new cell is built only when no convertView is given; a reused cell keeps its layout
        // and only its content is set below.
        if (cell == null) {
            cell = createItemView();
        }

        // These lookups depend on the ids that createItemView assigns, so they find the icon and
        // the text in any cell that method built.
        ImageView imageView = (ImageView) cell.findViewById(R.id.image_id);
        TextView textView = (TextView) cell.findViewById(R.id.tv_id);

        ShareItem item = share.items.get(position);
        imageView.setImageResource(item.iconRes);
        textView.setText(item.title);

        return cell;
    }

    private View createItemView() {

        //图标在上、文字在下的竖直布局
        LinearLayout container = new LinearLayout(share.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);

        ImageView imageView = new ImageView(share.getContext());
        container.addView(imageView);
        imageView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setId(R.id.image_id);

        TextView textView = new TextView(share.getContext());
        container.addView(textView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5 dp top margin becomes pixels through the owner's density, for example 5 × 2.0 = 10
        // px.
        params.topMargin = (int) (5 * share.density);
        textView.setLayoutParams(params);
        textView.setTextColor(Color.parseColor("#212121"));
        // A TextView treats this size as scaled pixels by default, so it follows the user's
        // font-size setting.
        textView.setTextSize(16);
        textView.setId(R.id.tv_id);
        return container;
    }
}
