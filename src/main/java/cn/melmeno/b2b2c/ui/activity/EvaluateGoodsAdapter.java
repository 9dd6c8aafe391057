/*
 * Shows each goods item of an order on the evaluation screen, with a rating bar and comment box
 * per row. It reads activity.orderGoodsInfos for display and writes into activity.list, which
 * holds one CommentBean per goods item at the same index, so that list must be at least as long as
 * the goods list or binding throws. Rating and text input reach the beans through a
 * RatingChangeListener and a CommentTextWatcher made on every bind with the row's position.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import app.format.DecimalUtils;

import com.bumptech.glide.Glide;

import zyz.custom.view.SquareImageView;

class EvaluateGoodsAdapter extends BaseAdapter {

    final EvaluateActivity activity;

    EvaluateGoodsAdapter(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null goods list means zero rows, so nothing is bound before the order goods arrive.
        return activity.orderGoodsInfos != null ? activity.orderGoodsInfos.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return activity.orderGoodsInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        EvaluateGoodsViewHolder holder;
        if (view != null) {
            holder = (EvaluateGoodsViewHolder) view.getTag();
        } else {
            holder = new EvaluateGoodsViewHolder(this);
            view = activity.getLayoutInflater().inflate(R.layout.item_evaluation_order_goods, viewGroup, false);
            holder.goodsImage = (SquareImageView) view.findViewById(R.id.item_iv_goods);
            holder.nameView = (TextView) view.findViewById(R.id.item_tv_name);
            holder.countView = (TextView) view.findViewById(R.id.item_tv_count);
            holder.priceView = (TextView) view.findViewById(R.id.item_tv_price);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.rb_x);
            holder.gradeView = (TextView) view.findViewById(R.id.tv_grade);
            holder.commentEdit = (EditText) view.findViewById(R.id.et_comment);
            view.setTag(holder);
        }
        OrderGoodsInfo goodsInfo = activity.orderGoodsInfos.get(position);
        // The image URL is the base URL plus the item's relative path; the load_img drawable shows
        // while loading and zwtp on error.
        Glide.with(activity).load(ApiUrls.baseUrl + goodsInfo.getGoods_image()).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(holder.goodsImage);
        holder.nameView.setText(goodsInfo.getGoods_name());
        holder.countView.setText("x" + goodsInfo.getQuantity());
        // Gift orders show the price cut to a whole number with the shop currency string, so 12.8
        // shows as "12" plus that string; other orders show it with the yuan sign through
        // DecimalUtils.
        if (activity.isGift)
            holder.priceView.setText((int) goodsInfo.getPrice() + activity.getString(R.string.shop_money));
        else
            holder.priceView.setText("￥" + DecimalUtils.formatNumber(goodsInfo.getPrice()));
        // rec_id is copied into a bean only when its row is bound, and the submit step keys each
        // comment by this value.
        activity.list.get(position).setRec_id(goodsInfo.getRec_id());
        // A new rating listener per bind points at this position and holder, replacing the one a
        // recycled row carried.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, holder, position));
        // A recycled row keeps its previous watcher in the input's tag; it is swapped for this row's.
        Object oldWatcher = holder.commentEdit.getTag();
        if (oldWatcher instanceof TextWatcher)
            holder.commentEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        CommentTextWatcher commentWatcher = new CommentTextWatcher(this, position);
        holder.commentEdit.setTag(commentWatcher);
        holder.commentEdit.addTextChangedListener(commentWatcher);
        return view;
    }
}
