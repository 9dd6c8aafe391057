/*
 * Lists the spec options in PanicBuyingActivity.specInfos with the spec name, struck-through
 * original price, group price and an editable quantity. Each row's quantity box carries a
 * QtyTextWatcher bound to that row's position, and the watcher writes typed quantities back into
 * specInfos.
 */
package cn.melmeno.b2b2c.ui.activity;

import android.graphics.Paint;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

/**
 * 规格套餐适配器
 *
 */
class PanicBuyingSpecAdapter extends BaseAdapter {
    final PanicBuyingActivity activity;

    PanicBuyingSpecAdapter(PanicBuyingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null specInfos counts as zero rows, so the list can be shown before
        // PanicBuyingSpecCallback sets the data.
        return activity.specInfos != null ? activity.specInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return activity.specInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpecViewHolder holder;
        if (convertView == null) {
            holder = new SpecViewHolder(this);
            convertView = activity.getLayoutInflater().inflate(R.layout.item_vjp_list_spec, parent, false);
            holder.specName = (TextView) convertView.findViewById(R.id.group_spec);
            holder.originalPrice = (TextView) convertView.findViewById(R.id.group_original_price);
            // The strike-through flag is OR'd in once at inflation, which keeps the paint's other
            // flags, and recycled rows keep it.
            holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.groupPrice = (TextView) convertView.findViewById(R.id.group_price);
            holder.quantityInput = (EditText) convertView.findViewById(R.id.group_number);
            convertView.setTag(holder);
        } else {
            holder = (SpecViewHolder) convertView.getTag();
        }
        SpecInfo specInfo = activity.specInfos.get(position);
        // The server value default_spec is replaced by a localized default label, and other specs
        // show as sent.
        String spec = "default_spec".equals(specInfo.getSpec()) ? "默认规格" : specInfo.getSpec();
        holder.specName.setText(spec);
        holder.originalPrice.setText("￥" + specInfo.getPrice());
        holder.groupPrice.setText("￥" + specInfo.getGroup_price());
        // The current watcher is kept as a keyed tag so a recycled row can remove the one bound to
        // its old position. Without that, edits would also write to the old spec.
        TextWatcher oldWatcher = (TextWatcher) holder.quantityInput.getTag(R.id.group_number);
        if (oldWatcher != null) {
            holder.quantityInput.removeTextChangedListener(oldWatcher);
        }
        // The watcher is attached before setText, so setting the text writes the same value
        // straight back. A quantity of 5 shows 5 and stores 5, and 0 shows empty and stores 0.
        QtyTextWatcher watcher = new QtyTextWatcher(this, position);
        holder.quantityInput.addTextChangedListener(watcher);
        holder.quantityInput.setTag(R.id.group_number, watcher);
        // A rebound row shows this position's quantity, so the text and specInfos stay in step.
        holder.quantityInput.setText(specInfo.getMy_qty() > 0 ? String.valueOf(specInfo.getMy_qty()) : "");

        return convertView;
    }
}
