/*
 * Builds the rows of a timeline, each with an icon, a line of text, a time and a divider view.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.format.DateUtils;
import cn.melmeno.b2b2c.R;

import java.util.List;

public class TimerShaftAdapter extends RecyclerView.Adapter<TimerShaftAdapterViewHolder> {

    private final LayoutInflater mInflater;
    private List<String> mList;

    public TimerShaftAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 19 and does not depend on any list.
        return 19;
    }

    @Override
    public void onBindViewHolder(TimerShaftAdapterViewHolder holder, int position) {
        // Only the first row hides the divider and uses the focused dot icon. Every later row
        // shows the divider and the blurred dot, so the top entry stands out.
        if (position == 0) {
            holder.vDiv.setVisibility(View.INVISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.circle_banner_dian_focus);
        } else {
            holder.vDiv.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageResource(R.mipmap.circle_banner_dian_blur);
        }
        // Every row gets the same fixed text.
        holder.tvInfo.setText("物流跟踪界面测试");
        // The time is read when the row is bound, so rows bound at different moments can show
        // different minutes.
        holder.tvTime.setText(DateUtils.formatDateMinute(System.currentTimeMillis()));
    }

    @Override
    public TimerShaftAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_logistics_information, parent, false);
        return new TimerShaftAdapterViewHolder(this, v);
    }
}
