/*
 * Shows picked refund proof images in a RecyclerView, each loaded by Glide from its path with a
 * remove control. After addAllData the adapter works on the very list it was given, and
 * removePosition deletes from it and redraws every row.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款凭证图片Adapter
 */
public class RefundImgAdapter extends RecyclerView.Adapter<RefundImgViewHolder> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<String> mPaths;

    public RefundImgAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // Empty until addAllData runs, so getItemCount is 0 at first; passing null there makes
        // getItemCount throw.
        this.mPaths = new ArrayList<>();
    }

    /**
     * Keeps the caller's list, so a removed image also leaves the list the caller submits.
     */
    public void addAllData(List<String> paths) {
        mPaths = paths;
        notifyDataSetChanged();
    }

    public void removePosition(int position) {
        // The position indexes mPaths directly, so an out-of-range value throws
        // IndexOutOfBoundsException.
        mPaths.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPaths.size();
    }

    @Override
    public RefundImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_refund_img, parent, false);
        return new RefundImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RefundImgViewHolder holder, int position) {
        Glide.with(mContext).load(mPaths.get(position)).into(holder.iv);
        // The listener keeps the position from bind time; because each removal calls
        // notifyDataSetChanged, every row is rebound and the kept indexes match the list again.
        holder.vRemove.setOnClickListener(new RefundImageRemoveListener(this, position));
    }
}
