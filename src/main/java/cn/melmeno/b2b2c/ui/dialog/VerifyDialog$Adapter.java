/*
 * RecyclerView adapter that shows each CPwd entry's code and goods name in a row inflated from
 * item_c_pwd_verify. onCreateViewHolder inflates the row and wraps it in a ViewHolder.
 * onBindViewHolder then fills the row from the list entry at that position.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.CPwdBean;

import java.util.List;

public class VerifyDialog$Adapter extends RecyclerView.Adapter<VerifyDialog$Adapter$ViewHolder> {

    final VerifyDialog dialog;
    private final LayoutInflater mInflater;
    private final List<CPwdBean.CPwd> mList;

    public VerifyDialog$Adapter(VerifyDialog dialog, Context context, List<CPwdBean.CPwd> list) {
        this.dialog = dialog;
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference. It must be non-null because getItemCount reads its size.
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(VerifyDialog$Adapter$ViewHolder holder, int position) {
        CPwdBean.CPwd cPwd = mList.get(position);
        holder.tvCP.setText(cPwd.getCode_pwd());
        holder.tvN.setText(cPwd.getGoods_name());
    }

    @Override
    public VerifyDialog$Adapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = mInflater.inflate(R.layout.item_c_pwd_verify, parent, false);
        return new VerifyDialog$Adapter$ViewHolder(this, view);
    }
}
