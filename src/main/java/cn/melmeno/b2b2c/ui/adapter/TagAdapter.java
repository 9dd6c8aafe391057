/*
 * Shows a list of strings as tag views, one per entry, from its own list that starts empty.
 * addTags appends and setTags replaces the contents, and both notify the view so it redraws.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The adapter owns this list: callers' lists are copied in with addAll, so later changes to
     * them are not seen here.
     */
    private final List<String> tags;

    public TagAdapter(Context context) {
        this.context = context;
        tags = new ArrayList<>();
    }

    public void addTags(List<String> tags){
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    public void setTags(List<String> tags){
        // Clearing first and then delegating to addTags means one notification covers the whole
        // replacement.
        this.tags.clear();
        addTags(tags);
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused and only its text changes. No holder is kept, so the text view
        // is looked up on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tag, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tag)).setText(tags.get(position));
        return convertView;
    }
}
