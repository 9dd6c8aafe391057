/*
 * Shows event sign-up records in a RecyclerView, one row per EventJoinInfo. addData replaces the
 * whole backing list and redraws, so each call shows exactly the records it is given. Rows bind
 * from that list by position through ViewHolder, which looks up its four text views once when it
 * is created and reuses them for every later bind.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.EventJoinInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动报名记录：联系人、电话、性别、年龄
 */
public class ApplyCaseAdapter extends RecyclerView.Adapter<ApplyCaseAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Owned by the adapter and never null. Callers' elements are copied in, so later changes to
     * the caller's list do not show until addData is called again.
     */
    private List<EventJoinInfo> mList;

    public ApplyCaseAdapter(Activity activity) {
        mInflater = activity.getLayoutInflater();
        mList = new ArrayList<>();
    }

    /**
     * A null list empties the adapter.
     */
    public void addData(List<EventJoinInfo> list) {
        // Clearing before adding makes this a replace rather than an append: calling it twice with
        // the same three records leaves three rows, not six.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventJoinInfo info = mList.get(position);
        holder.tvName.setText(info.getLinkman());
        holder.tvPhone.setText(info.getTel());
        // gender 0 is a woman, as in JoinEventDialog
        holder.tvSex.setText(info.getGender() == 0 ? "女" : "男");
        holder.tvAge.setText(info.getAge());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_apply_case, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvPhone;
        TextView tvSex;
        TextView tvAge;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = ((TextView) itemView.findViewById(R.id.tv_name));
            tvPhone = ((TextView) itemView.findViewById(R.id.tv_phone));
            tvSex = ((TextView) itemView.findViewById(R.id.tv_sex));
            tvAge = ((TextView) itemView.findViewById(R.id.tv_age));
        }
    }

}
