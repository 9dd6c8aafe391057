/*
 * Lists recently viewed goods in one of two row layouts, chosen once by the view type given to the
 * constructor. Each row shows the goods icon loaded by Glide, plus a name and a price picked by
 * the goods type. Group buys use their group name and group price, and points goods show a whole
 * points count instead of a money amount. setData replaces the list and appendData extends it;
 * neither one notifies the view.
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
import cn.melmeno.b2b2c.model.bean.HistoryGoods;

import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

import java.util.List;

import zyz.custom.view.SquareImageView;

public class HistoryGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<HistoryGoods> data;
    private LayoutInflater inflater;
    /**
     * Either TYPE_DETAIL or TYPE_LIST. It is fixed for the adapter's life, so every row shares one
     * layout.
     */
    private int viewType;
    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_LIST = 1;

    public HistoryGoodsAdapter(Context context, List<HistoryGoods> data, int viewType) {
        this.context = context;
        this.data = data;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    public List<HistoryGoods> getData() {
        return data;
    }

    public void setData(List<HistoryGoods> data) {
        this.data = data;
    }

    /**
     * Adds to the current list in place. When no list is set yet, the new items are dropped
     * instead of becoming the list.
     */
    public void appendData(List<HistoryGoods> list) {
        if (data != null) {
            data.addAll(list);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryGoodsViewHolder holder;
        if (convertView == null) {
            holder = new HistoryGoodsViewHolder(this);
            switch (viewType) {
                case TYPE_DETAIL:
                    convertView = inflater.inflate(R.layout.detail_history_list_item, parent, false);
                    break;
                case TYPE_LIST:
                    convertView = inflater.inflate(R.layout.item_history_lsit, parent, false);
                    break;
            }
            holder.image = (SquareImageView) convertView.findViewById(R.id.item_iv_goods_img);
            holder.name = (TextView) convertView.findViewById(R.id.item_tv_goods_name);
            holder.price = (TextView) convertView.findViewById(R.id.item_tv_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (HistoryGoodsViewHolder) convertView.getTag();
        }
        HistoryGoods goods = data.get(position);
        Glide.with(context)
                .load(ApiUrls.baseUrl + goods.getGoods_icon())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.image);
        // Both stay null for any goods type other than the three handled. TextView shows null as
        // empty text, so such a row has a blank name and price.
        String name = null;
        String price = null;
        // goods type: 0 regular goods, 2 group buy, 4 points goods
        switch (goods.getGoods_type()) {
            case HistoryGoods.GOODS:
                name = goods.getGoods_name();
                // The formatted amount is prefixed with the currency sign.
                price = "￥" + DecimalUtils.formatNumber(goods.getGoods_price());
                break;
            case HistoryGoods.GROUP_BUY:
                name = goods.getGroup_name();
                price = "￥" + DecimalUtils.formatNumber(goods.getGroup_price());
                break;
            case HistoryGoods.GIFT:
                name = goods.getGoods_name();
                // The cast drops the fraction, so a price of 120.7 shows as 120 points.
                price = "积分：" + (int) goods.getGoods_price();
                break;
        }
        holder.name.setText(name);
        holder.price.setText(price);

        return convertView;
    }
}
