/*
 * Shows categories as text rows and highlights the selected one. Highlighting goes by name: any
 * row whose category name equals selectedName gets the selected background, so rows with the same
 * name light up together. Each row keeps its position in its tag, and one shared
 * CategoryItemClickListener reads it back, updates the selection and calls the
 * OnItemSelectListener. setInitialPosition records a selection without notifying observers.
 */
package cn.melmeno.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

import java.util.List;

/**
 * 分类列表适配器
 */
public class CategoryAdapter extends BaseAdapter {
    /**
     * -1 means nothing is selected. The field is package-private so the click listener can write
     * it directly.
     */
    int selectedPosition = -1;
    OnItemSelectListener itemListener;
    private Context context;
    private List<Category> items;
    private View.OnClickListener clickListener;
    private String selectedName = ""; //选中的名字
    private int selectedBackground; // 选中的背景
    private int normalBackground;
    private float textSize;


    public CategoryAdapter(Context context, List<Category> items, int selectedBackground, int normalBackground) {
        this.context = context;
        this.items = items;
        this.selectedBackground = selectedBackground;
        this.normalBackground = normalBackground;
        initClickListener();
    }

    private void initClickListener() {
        clickListener = new CategoryItemClickListener(this);
    }

    public int getSelectedPosition() {
        // Gives -1 when the list is null or the stored position is past the end, for example after
        // the shared list was refilled with fewer items.
        return items != null && selectedPosition < items.size() ? selectedPosition : -1;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public void setSelectedPosition(int position) {
        // A position at or past the end leaves the selection and the name unchanged. A valid
        // position also redraws the list.
        if (items != null && position < items.size()) {
            selectedPosition = position;
            selectedName = items.get(position).getCate_name();
            notifyDataSetChanged();
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        itemListener = listener;
    }

    /**
     * 设置初始选中项（不刷新列表）
     */
    public void setInitialPosition(int position) {
        // Unlike setSelectedPosition, the position is stored even when it is out of range;
        // getSelectedPosition then reports -1.
        selectedPosition = position;
        if (items != null && position < items.size())
            selectedName = items.get(position).getCate_name();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.choose_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }
        // The tag carries the row position for the shared click listener.
        textView.setTag(position);
        String name = "";
        if (items != null && position < items.size())
            name = items.get(position).getCate_name();
        // A name containing 不限 is shown as just 不限, but the highlight check below still compares
        // the full name.
        if (name.contains("不限")) {
            textView.setText("不限");
        } else {
            textView.setText(name);
        }
        // textSize is 0 until setTextSize is called.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (selectedName != null && selectedName.equals(name)) {
            textView.setBackgroundResource(selectedBackground);
        } else {
            textView.setBackgroundResource(normalBackground);
        }
        textView.setPadding(20, 0, 0, 0);
        // The same listener instance serves every row, so row state must travel in the tag.
        textView.setOnClickListener(clickListener);
        return textView;
    }

}
