/*
 * Binds a list of order goods into rows of R.layout.item_c_pwd_look. Each row shows an image, a
 * name, a specification, a code value and a verification status. The owning dialog creates the
 * adapter, attaches it to a RecyclerView and fills it through addAllData. Rows reuse the view
 * references cached in CPwdViewHolder.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.constant.ApiUrls;
import cn.melmeno.b2b2c.model.bean.OrderGoodsInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CPwdAdapter extends RecyclerView.Adapter<CPwdViewHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;

    private List<OrderGoodsInfo> mList;
    final CPwdDialog dialog;

    public CPwdAdapter(CPwdDialog dialog, Context context) {
        super();
        this.dialog = dialog;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = new ArrayList<>();
    }

    /**
     * Replaces rather than appends: the old items are cleared before the new ones are copied, then
     * the whole list is redrawn.
     */
    public void addAllData(List<OrderGoodsInfo> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(CPwdViewHolder holder, int position) {
        OrderGoodsInfo item = mList.get(position);
        // The same drawable serves as the placeholder while loading and as the fallback when
        // loading fails.
        Glide.with(mContext).load(ApiUrls.relativeUrl(item.getGoods_image()))
                .error(R.drawable.zwtp).placeholder(R.drawable.zwtp)
                .into(holder.goodsImage);
        holder.goodsName.setText(item.getGoods_name());
        // The literal "default_spec" is swapped for the localized R.string.default_spec; any other
        // value is shown as given.
        if ("default_spec".equals(item.getSpecification())) {
            holder.goodsSpec.setText(R.string.default_spec);
        } else {
            holder.goodsSpec.setText(item.getSpecification());
        }
        holder.codePwd.setText(item.getCode_pwd());

        // Only the value 1 counts as verified; 0 or any other number shows the red verifying
        // label.
        if (item.getIf_verify() == 1) {
            // Verified
            holder.verifyStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            holder.verifyStatus.setText(R.string.verified);
        } else {
            // Verifying
            holder.verifyStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red_light));
            holder.verifyStatus.setText(R.string.verifying);
        }


    }

    @Override
    public CPwdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_c_pwd_look, parent, false);
        return new CPwdViewHolder(this, view);
    }
}
