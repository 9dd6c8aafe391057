/*
 * Drives a spinner-style list whose first row is always the please_choose prompt and whose other
 * rows show the name of each item. getCount adds one for that prompt, and getView shifts the
 * position down by one before reading the list. The name is read through instanceof checks against
 * five bean types.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.BusinessZone;
import cn.melmeno.b2b2c.model.bean.Category;
import cn.melmeno.b2b2c.model.bean.Region;
import cn.melmeno.b2b2c.model.bean.SubwayLine;
import cn.melmeno.b2b2c.model.bean.SubwayStation;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单文本适配器
 */
public class SampleTextAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<T> items;

    /**
     * Empties the list, but the prompt row remains, so the count drops to 1, not 0.
     */
    public void clearData(){
        items.clear();
        notifyDataSetChanged();
    }

    public SampleTextAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    public void addAllData(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Counts the prompt row: two items give a count of 3.
     */
    @Override
    public int getCount() {
        return items.size() + 1;
    }

    /**
     * Takes a list index, not a row position; getView passes position - 1, and row 0 has no item.
     */
    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and inflates item_text_view only otherwise.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_text_view, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.text);
        if (position == 0) {
            textView.setText(R.string.please_choose);
        } else {
            // With items [A, B], row 2 reads index 1 and shows B.
            T item = getItem(position - 1);
            // An item of none of these types gets no setText call, so a reused view keeps its
            // earlier text.
            if (item instanceof Region) {
                String region_name = ((Region) item).getRegion_name();
                textView.setText(region_name);
            } else if (item instanceof Category) {
                String cate_name = ((Category) item).getCate_name();
                textView.setText(cate_name);
            } else if (item instanceof BusinessZone) {
                String zone_name = ((BusinessZone) item).getZone_name();
                textView.setText(zone_name);
            } else if (item instanceof SubwayStation) {
                String station_name = ((SubwayStation) item).getStation_name();
                textView.setText(station_name);
            } else if (item instanceof SubwayLine) {
                String line_name = ((SubwayLine) item).getLine_name();
                textView.setText(line_name);
            }
        }
        return convertView;
    }
}
