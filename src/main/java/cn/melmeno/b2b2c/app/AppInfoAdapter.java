/*
 * Adapts a list of AppInfo to BaseAdapter rows, each inflated from dialog_item_list to show the
 * app's icon and name. Rows are recycled through convertView, with a ViewHolder kept in the view's
 * tag, so findViewById runs only when a new row is inflated.
 */
package cn.melmeno.b2b2c.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import java.util.List;

public class AppInfoAdapter extends BaseAdapter {

    private List<AppInfo> appList;

    private LayoutInflater inflater;

    public AppInfoAdapter(Context context, List<AppInfo> appList) {
        super();
        this.appList = appList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * This only swaps the reference and does not call notifyDataSetChanged, so the caller must
     * trigger a refresh before the list shows the new entries.
     */
    public void setAppList(List<AppInfo> appList) {
        this.appList = appList;
    }

    @Override
    public int getCount() {
        // A null list makes this throw, so a list must be set before the adapter is attached to a
        // view.
        return appList.size();
    }

    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 优化ListView
        final ViewHolder viewHolder;
        // A recycled row already carries the ViewHolder that was stored in its tag when it was
        // first inflated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot set to false applies the layout's own LayoutParams
            // while leaving the actual attaching to the list view.
            convertView = inflater.inflate(R.layout.dialog_item_list, parent, false);
            viewHolder = new ViewHolder(this);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.dialog_iv_appicon);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.dialog_tv_appname);
            convertView.setTag(viewHolder);
        }
        AppInfo app = appList.get(position);
        viewHolder.iconView.setImageDrawable(app.getIcon());
        viewHolder.nameView.setText(app.getName());
        return convertView;
    }
}
