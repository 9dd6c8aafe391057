/*
 * Grid adapter that renders home-page goods as cells with an image, a name and a price. getView
 * inflates a cell only when no recycled view is given. It caches the child views in a
 * GoodsViewHolder stored as the view's tag, then rebinds every field for the position. Images load
 * through Glide from the base URL joined to each item's thumbnail path.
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
import cn.melmeno.b2b2c.model.bean.HomeGoods;

import com.bumptech.glide.Glide;

import java.util.List;

import app.format.DecimalUtils;
import zyz.custom.view.SquareImageView;

public class HomeGoodsAdapter extends BaseAdapter{
    private Context context;
    private List<HomeGoods> goods;

    public HomeGoodsAdapter(Context context,List<HomeGoods> goods){
        this.context=context;
        this.goods=goods;
    }

    public List<HomeGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeGoods> goods) {
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return  goods==null?0:goods.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the position itself, boxed as an Integer; getCount is then
        // 0, so a list view does not normally ask.
        return goods==null?position:goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        GoodsViewHolder holder;
        final HomeGoods goodsItem=goods.get(position);
        if (convertView==null){
            holder=new GoodsViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_home_gridview_goods,viewGroup,false);
            holder.image= (SquareImageView) convertView.findViewById(R.id.item_iv_goods);
            holder.name= (TextView) convertView.findViewById(R.id.item_tv_goods_name);
            holder.price= (TextView) convertView.findViewById(R.id.item_tv_goods_price);
            convertView.setTag(holder);
        }else {
            holder= (GoodsViewHolder) convertView.getTag();
        }
        // The placeholder shows while the image loads and the error drawable shows if the load
        // fails. Loading into a recycled holder's image replaces the earlier request for that
        // view.
        Glide.with(context).load(ApiUrls.baseUrl+goodsItem.getThumbnail())
                .error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(holder.image);
        holder.name.setText(goodsItem.getGoods_name());
        // The price text is the yuan string resource followed by the price as formatted by
        // DecimalUtils.
        holder.price.setText(context.getString(R.string.yuan)+ DecimalUtils.formatNumber(goodsItem.getPrice()));
        return convertView;
    }
}
