/*
 * Holds one row of the verify dialog's list and caches the row's two TextViews when the holder is
 * created.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

public class VerifyDialog$Adapter$ViewHolder extends RecyclerView.ViewHolder {

    final VerifyDialog$Adapter adapter;
    TextView tvCP;
    TextView tvN;

    public VerifyDialog$Adapter$ViewHolder(VerifyDialog$Adapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Both ids must exist in the inflated item layout, or the fields are null when the adapter
        // binds.
        this.tvCP = (TextView) itemView.findViewById(R.id.tv_c_pwd);
        this.tvN = (TextView) itemView.findViewById(R.id.tv_goods_name);
    }
}
