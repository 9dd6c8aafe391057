package cn.melmeno.b2b2c.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.melmeno.b2b2c.R;

/**
 * One picked refund image and its remove button, from item_refund_img.
 */
class RefundImgViewHolder extends RecyclerView.ViewHolder {
    ImageView iv;
    View vRemove;

    RefundImgViewHolder(View itemView) {
        super(itemView);
        iv = (ImageView) itemView.findViewById(R.id.iv);
        vRemove = itemView.findViewById(R.id.tv_delete);
    }
}
