/*
 * Binds group-buy goods into a RecyclerView list. Each row shows the item's image, name, group
 * price, struck-through original price and a countdown to its end time. When both the user's saved
 * location and the store's coordinates exist, it also shows the straight-line distance to the
 * store. addAllData replaces the backing list, onCreateViewHolder inflates the row, ViewHolder
 * looks up its views once, and onBindViewHolder fills them per position. A row click goes to a
 * GroupBuyItemClickListener built with this adapter and the row position, which can reach the
 * listener stored by setOnClickItemListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.app.NSApplication;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.GroupBuyGoods;
import cn.melmeno.b2b2c.model.bean.StoreInfo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;

import app.format.DateUtils;
import app.format.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

import zyz.custom.view.SquareImageView;

/**
 * 团购首页商品列表
 */

public class GroupBuyAdapter extends RecyclerView.Adapter<GroupBuyAdapter.ViewHolder> {
    /**
     * Backing list; getItemCount and onBindViewHolder both index it directly, so it is the only
     * source of rows.
     */
    private List<GroupBuyGoods> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    ItemClickListener mOnClickItemListener;

    public GroupBuyAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay. Any other list, even an empty one,
     * replaces every row and triggers a full refresh.
     */
    public void addAllData(List<GroupBuyGoods> list) {
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void cleanData() {
        mList.clear();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupBuyGoods bean = mList.get(position);
        // The image path is appended to ApiUrls.baseUrl, and the same drawable serves as the
        // placeholder while loading and as the fallback on error.
        Glide.with(mContext).load(ApiUrls.baseUrl + bean.getDefault_image()).error(R.drawable.zwtp).placeholder(R.drawable.zwtp).into(holder.mGBImg);
        holder.mGBName.setText(bean.getGroup_name());
        String price = mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(bean.getGroup_price());
        holder.mPrice.setText(price);

        String originalPrice = mContext.getString(R.string.yuan) + DecimalUtils.formatNumber(bean.getItem_price());
        holder.mOPrice.setText(originalPrice);
        // The end time is in seconds, so the millisecond GMT time is divided by 1000 to match. For
        // example, an end time of 1,000,600 and a current time of 1,000,000,000 ms leave 600
        // seconds for formatRemaining. The value is computed only at bind time, so it changes on
        // screen only when the row is bound again.
        long secondsLeft = bean.getEnd_time() - DateUtils.getCurrentGmtTime() / 1000;
        holder.mTvCountdown.setText(DateUtils.formatRemaining(secondsLeft));

        StoreInfo store = bean.getStore();

        //获取当前定位
        String latitude = NSApplication.commonPrefs.getString("latitude", null);
        String longitude = NSApplication.commonPrefs.getString("longitude", null);

        // Distance needs all four strings, and if any is null or empty both distance views are
        // hidden. Because rows are recycled, the else branch must make them visible again.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(store.getLat()) || TextUtils.isEmpty(store.getLng())) {
            holder.mTvDistance.setVisibility(View.GONE);
            holder.mTvDistanceUtil.setVisibility(View.GONE);
        } else {
            holder.mTvDistance.setVisibility(View.VISIBLE);
            holder.mTvDistanceUtil.setVisibility(View.VISIBLE);

            // Store coordinates are treated as Baidu coordinates and converted with the AMap
            // converter into AMap's system. The saved location is used as is.
            CoordinateConverter converter = new CoordinateConverter();
            converter.coord(new LatLng(Double.parseDouble(store.getLat()), Double.parseDouble(store.getLng())));
            converter.from(CoordinateConverter.CoordType.BAIDU);
            LatLng sourceLatLng = converter.convert();

            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

            // calculateLineDistance returns meters.
            float distance = AMapUtils.calculateLineDistance(latLng, sourceLatLng);

            String distanceStr = "";
            // Above 1000 m the distance is shown in kilometers; for example, 2500 m is passed to
            // formatNumber as 2.5 with the unit "km". Up to 1000 m it stays in meters, and
            // anything under 100 m is shown as "<100".
            if (distance > 1000) {
                distanceStr = DecimalUtils.formatNumber(distance / 1000);
                holder.mTvDistance.setText(distanceStr);
                holder.mTvDistanceUtil.setText("km");
            } else {
                distanceStr = distance < 100 ? "<100" : DecimalUtils.formatNumber(Float.valueOf(distance));
                holder.mTvDistance.setText(distanceStr);
                holder.mTvDistanceUtil.setText("m");
            }

        }
        // A new listener is made on each bind so it carries the current position.
        holder.itemView.setOnClickListener(new GroupBuyItemClickListener(this, position));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_group_buy_goods, parent, false);

        return new ViewHolder(view);
    }

    public void setOnClickItemListener(ItemClickListener listener) {
        mOnClickItemListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SquareImageView mGBImg;

        TextView mGBName;

        TextView mTvDistance;
        TextView mTvDistanceUtil;

        public TextView mTvCountdown;

        TextView mPrice;

        TextView mOPrice;


        public ViewHolder(View view) {
            super(view);
            mGBImg = (SquareImageView) view.findViewById(R.id.item_iv_goods_img);
            mGBName = (TextView) view.findViewById(R.id.item_tv_name);
            mTvDistance = (TextView) view.findViewById(R.id.item_tv_distance);
            mTvDistanceUtil = (TextView) view.findViewById(R.id.item_tv_distance_unit);
            mTvCountdown = (TextView) view.findViewById(R.id.item_tv_end_distance_time);
            mPrice = (TextView) view.findViewById(R.id.item_tv_price);
            mOPrice=(TextView)view.findViewById(R.id.item_tv_original_price);
            // The strike-through flag is OR-ed into the existing paint flags so the other flags
            // stay set. This runs once per holder, not per bind.
            mOPrice.setPaintFlags(mOPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
