/*
 * Grid adapter for the main menu that pairs each name in the given array with the fixed icon at
 * the same index. getView inflates a cell only when no recycled view is supplied; otherwise it
 * reuses the MenuViewHolder kept in that view's tag.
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

public class MenuAdapter extends BaseAdapter{
    private Context context;
    private String[] menuNames;
    /**
     * Six icons in a fixed order; position n shows menuIcons[n], so menuNames must list at most
     * six names in the matching order.
     */
    private int[] menuIcons=new int[]{R.mipmap.main_menu_group,
            R.mipmap.main_menu_brand,
            R.mipmap.main_menu_gift,
            R.mipmap.main_menu_information,
            R.mipmap.main_menu_recharge,
            R.mipmap.main_menu_consult};
    public MenuAdapter(Context context,String[] menuNames){
        this.context=context;
        this.menuNames=menuNames;
    }
    @Override
    public int getCount() {
        // The names array alone sets the count, so it must not be null.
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MenuViewHolder holder;
        if (convertView==null){
            holder=new MenuViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.more_all_gv_item,viewGroup,false);
            holder.icon= (SquareImageView) convertView.findViewById(R.id.item_iv_menu);
            holder.name= (TextView) convertView.findViewById(R.id.item_iv_menu_name);
            convertView.setTag(holder);
        }else {
            holder= (MenuViewHolder) convertView.getTag();
        }
        // Both views are set on every call, because a recycled cell still shows its previous item.
        holder.icon.setImageResource(menuIcons[position]);
        holder.name.setText(menuNames[position]);
        return convertView;
    }
}
