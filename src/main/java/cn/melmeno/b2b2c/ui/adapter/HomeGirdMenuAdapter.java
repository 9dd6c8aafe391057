/*
 * Supplies the fixed home-page function grid. Each cell pairs an icon from menuIcons with the name
 * at the same index in the home_menu string array. Cell views are reused through a holder stored
 * in the view's tag.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import zyz.custom.view.SquareImageView;

/**
 * 首页功能菜单的适配器
 */
public class HomeGirdMenuAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * The order must match home_menu entry by entry, because getView looks up both arrays with the
     * same position.
     */
    private int[] menuIcons = {
            R.mipmap.main_menu_group,
            R.mipmap.main_menu_brand,
            R.mipmap.main_menu_gift,
            R.mipmap.main_menu_information,
            R.mipmap.main_menu_recharge,
            R.mipmap.main_menu_consult,
            R.mipmap.main_menu_group_cate,
            R.mipmap.main_menu_more
    };

    private String[] menuNames;


    public HomeGirdMenuAdapter(Context context) {
        this.mContext = context;
        menuNames = context.getResources().getStringArray(R.array.home_menu);
    }

    @Override
    public int getCount() {
        // The count comes from the string array, but getView also indexes menuIcons with that
        // position. So home_menu must have no more entries than the eight icons here.
        return menuNames.length;
    }

    @Override
    public Object getItem(int position) {
        return menuNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageTextViewHolder holder;
        // On first use the cell is inflated and its two views are cached in the tag. Recycled
        // views get their holder back from the tag and skip findViewById.
        if (convertView == null) {
            holder = new ImageTextViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_gridview_menu, parent, false);
            holder.image = (SquareImageView) convertView.findViewById(R.id.item_iv_menu);
            holder.text = (TextView) convertView.findViewById(R.id.item_iv_menu_name);
            convertView.setTag(holder);
        } else {
            holder = (ImageTextViewHolder) convertView.getTag();
        }
        holder.image.setImageResource(menuIcons[position]);
        holder.text.setText(menuNames[position]);
        return convertView;
    }
}
