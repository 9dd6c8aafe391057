/*
 * Shows a list of articles in a RecyclerView, one row per ArticleInfo. addAllData replaces the
 * whole list and refreshes. onBindViewHolder fills the title, hides the summary or image when
 * empty, and loads the image with Glide from the base URL plus the relative path. It also attaches
 * a per-row click listener built from the adapter and position. The click callback is set through
 * setOnClickItemListener.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.ArticleInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表数据适配器
 */

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter$ViewHolder> {
    private Context mContext;
    private List<ArticleInfo> mList;
    public ArticleListAdapter(Context context){
        mContext = context;
        mList = new ArrayList<>();
    }
    /**
     * 列表数据源
     * @param list 文章信息
     */
    public void addAllData(List<ArticleInfo> list){
        // Clearing before adding replaces the list rather than appending to it. The argument must
        // not be null, since addAll on null throws.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public void onBindViewHolder(ArticleListAdapter$ViewHolder holder, int position) {
        ArticleInfo articleInfo = mList.get(position);
        holder.title.setText(articleInfo.getTitle());
        String summary = articleInfo.getSummary();
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before.
        if(TextUtils.isEmpty(summary)){
            holder.summary.setVisibility(View.GONE);
        }else {
            holder.summary.setVisibility(View.VISIBLE);
            holder.summary.setText(summary);
        }
        String title_image = articleInfo.getTitle_image();
        if(TextUtils.isEmpty(title_image)){
            holder.img.setVisibility(View.GONE);
        }else {
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ApiUrls.baseUrl + title_image).error(R.drawable.zwtp).placeholder(R.drawable.load_img).into(holder.img);
        }
        // A new listener is made on each bind so that it carries this row's current position.
        holder.itemView.setOnClickListener(new ArticleItemClickListener(this,position));
    }
    @Override
    public ArticleListAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.article_list_item, parent, false);
        return new ArticleListAdapter$ViewHolder(this,inflate);
    }
    /** 点击 **/
    ItemClickListener mOnClickItemListener;
    public void setOnClickItemListener(ItemClickListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }
}
