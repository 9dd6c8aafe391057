/*
 * Fills a grid of image-and-caption cells from a list of either group-buy home goods or brands,
 * choosing per item by its runtime class. GBHomeGoods show their thumbnail and group name, and
 * Brand shows its logo and brand name. Any other class gets only a loading caption. Before a list
 * is set, the grid still shows placeholder cells with a hint.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.GBHomeGoods;

import com.bumptech.glide.Glide;

import java.util.List;

import zyz.custom.view.SquareImageView;

public class HomeGridAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items;

    public HomeGridAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public void setData(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // With no list the count is 9, not 0, so the grid shows nine placeholder cells built by
        // the last else branch of getView.
        return items == null ? 9 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Without a list this returns the position as an Integer, which matches neither bean
        // class.
        return items == null ? position : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeGridViewHolder holder;
        if (convertView == null) {
            holder = new HomeGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_gridview_1, parent, false);
            holder.image = (SquareImageView) convertView.findViewById(R.id.item_iv_goods);
            holder.name = (TextView) convertView.findViewById(R.id.item_tv_goods_name);
            convertView.setTag(holder);
        } else {
            holder = (HomeGridViewHolder) convertView.getTag();
        }
        if (items != null) {
            // With a list set, getItem returns the list element, so these instanceof checks see
            // the real item.
            if (getItem(position) instanceof GBHomeGoods) {
                GBHomeGoods goods = (GBHomeGoods) getItem(position);
                Glide.with(context)
                        .load(ApiUrls.baseUrl + goods.getThumbnail())
                        .error(R.drawable.zwtp)
                        .placeholder(R.drawable.zwtp)
                        .into(holder.image);
                holder.name.setText(goods.getGroup_name());
            } else if (getItem(position) instanceof Brand) {
                Brand goods = (Brand) getItem(position);
                Glide.with(context)
                        .load(ApiUrls.baseUrl + goods.getBrand_logo())
                        .error(R.drawable.zwtp)
                        .placeholder(R.drawable.zwtp)
                        .into(holder.image);
                holder.name.setText(goods.getBrand_name());
            } else {
                holder.name.setText("商品加载中...");
            }
        } else {
            // The image is set explicitly because a recycled cell may still hold an image from an
            // earlier item.
            holder.image.setImageResource(R.drawable.zwtp);
            holder.name.setText(R.string.not_group_buy_goods_hint);
        }
        return convertView;
    }
}
