/*
 * List adapter for the order's goods on the buyer evaluation screen, reading rows from
 * activity.orderGoodsInfos and writing each row's input into the comment bean at the same index in
 * activity.list. Each bind fills a recycled GoodsViewHolder, records the goods' rec_id in that
 * bean and attaches a RatingChangeListener and a CommentTextWatcher tied to the row position.
 * OrderGoodsCallback must have appended one bean per goods, because every bind indexes
 * activity.list by position.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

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
    final EvaluateBuyerActivity activity;

    EvaluateGoodsAdapter(EvaluateBuyerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Zero rows until the goods list has been loaded, so the list can be shown before the
        // request returns.
        return activity.orderGoodsInfos != null ? activity.orderGoodsInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return activity.orderGoodsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GoodsViewHolder holder;
        // A recycled row already carries its holder as its tag; only new rows inflate the layout
        // and look up their views.
        if (convertView != null) {
            holder = (GoodsViewHolder) convertView.getTag();
        } else {
            holder = new GoodsViewHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.item_evaluation_order_goods, parent, false);
            holder.goodsImage = (SquareImageView) convertView.findViewById(R.id.item_iv_goods);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_tv_name);
            holder.countView = (TextView) convertView.findViewById(R.id.item_tv_count);
            holder.priceView = (TextView) convertView.findViewById(R.id.item_tv_price);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_x);
            holder.gradeView = (TextView) convertView.findViewById(R.id.tv_grade);
            holder.commentEdit = (EditText) convertView.findViewById(R.id.et_comment);
            convertView.setTag(holder);
        }
        OrderGoodsInfo goodsInfo = activity.orderGoodsInfos.get(position);
        Glide.with(activity).load(ApiUrls.baseUrl + goodsInfo.getGoods_image())
                .error(R.drawable.zwtp)
                .placeholder(R.drawable.load_img)
                .into(holder.goodsImage);
        holder.commentEdit.setHint("请填写你对买家的评语");
        holder.nameView.setText(goodsInfo.getGoods_name());
        holder.countView.setText("x" + goodsInfo.getQuantity());
        // Gift orders show the price cut to a whole number with the shop-money suffix, e.g. 12.8
        // becomes 12 followed by that string; other orders show ￥ with the formatted price.
        if (activity.isGift) {
            holder.priceView.setText((int) goodsInfo.getPrice() + activity.getString(R.string.shop_money));
        } else {
            holder.priceView.setText("￥" + DecimalUtils.formatNumber(goodsInfo.getPrice()));
        }
        // Copied on every bind so the bean at this index carries the goods' rec_id, which
        // SubmitEvaluationListener uses as its JSON key.
        activity.list.get(position).setRec_id(goodsInfo.getRec_id());
        // setOnRatingBarChangeListener replaces any earlier listener, so ratings need no removal
        // step.
        holder.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, holder, position));
        // addTextChangedListener stacks watchers, so the one from this row's previous binding,
        // kept in the tag under et_comment, is removed first; otherwise typing in a recycled row
        // would also overwrite the comment at the earlier position.
        Object oldWatcher = holder.commentEdit.getTag(R.id.et_comment);
        if (oldWatcher instanceof TextWatcher) {
            holder.commentEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        CommentTextWatcher commentWatcher = new CommentTextWatcher(this, position);
        holder.commentEdit.addTextChangedListener(commentWatcher);
        holder.commentEdit.setTag(R.id.et_comment, commentWatcher);

        return convertView;
    }
}
