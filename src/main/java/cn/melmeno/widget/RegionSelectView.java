/*
 * A two-column category picker: the left list shows first-level categories and the right list
 * shows the sub-categories of the current left choice. initView copies the given categories,
 * stores each one's sub-list under its position in subCategories, and connects two
 * CategoryAdapters. rightItems is the single list the right adapter displays, so a left pick
 * clears and refills it in place. A right pick stores the name and id and reports them;
 * selectCategory sets both columns from names instead.
 */
package cn.melmeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.melmeno.b2b2c.R;
import cn.melmeno.b2b2c.model.bean.Category;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 区域选择器
 */
public class RegionSelectView extends LinearLayout {
    private List<Category> categories = new ArrayList<Category>();
    private CategoryAdapter leftAdapter;
    CategoryAdapter rightAdapter;
    /**
     * rightAdapter holds this same list object, so it has to be changed in place and never
     * reassigned, or the adapter keeps showing the old list.
     */
    LinkedList<Category> rightItems = new LinkedList<Category>();
    /**
     * Keys run from 0 to n-1 in left-list order, so size() equals the number of first-level
     * categories and index checks against it are valid.
     */
    SparseArray<LinkedList<Category>> subCategories = new SparseArray<LinkedList<Category>>();
    RegionSelectListener selectListener;
    private ListView leftList;
    private ListView rightList;
    private int leftIndex = 0;
    private int rightIndex = 0;
    /**
     * Stays 不限 when the first right list is empty, and initView then reduces it to an empty
     * string.
     */
    String selectedText = "不限";
    /**
     * Stays 0 until a right row is clicked, because initView never sets it.
     */
    int cateId;

    public RegionSelectView(Context context, AttributeSet attrs, List<Category> categories) {
        super(context, attrs);
        initView(context, categories);
    }

    public RegionSelectView(Context context, List<Category> categories) {
        super(context);
        initView(context, categories);
    }

    private void initView(Context context, List<Category> categories) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_region, this, true);
        leftList = (ListView) findViewById(R.id.listView);
        rightList = (ListView) findViewById(R.id.listView2);

        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            this.categories.add(category);
            LinkedList<Category> subs = new LinkedList<>();
            List<Category> subCate = category.getList();
            // Each category's getList is read with no null check, so it must return a list.
            for (int j = 0; j < subCate.size(); j++) {
                subs.add(subCate.get(j));
            }
            subCategories.put(i, subs);
        }

        // 左侧一级栏目
        leftAdapter = new CategoryAdapter(context, this.categories, R.drawable.choose_item_selected, R.drawable.choose_eara_item_selector);
        leftAdapter.setTextSize(15);
        // The selection is recorded without a redraw; the adapter is attached on the next line.
        leftAdapter.setInitialPosition(leftIndex);
        leftList.setAdapter(leftAdapter);
        leftAdapter.setOnItemSelectListener(new CategoryLeftClickListener(this));
        // 右侧二级栏目
        if (leftIndex < subCategories.size()) {
            rightItems.addAll(subCategories.get(leftIndex));
        }
        rightAdapter = new CategoryAdapter(context, rightItems, R.drawable.choose_item_right, R.drawable.choose_plate_item_selector);
        rightAdapter.setTextSize(14);
        rightAdapter.setInitialPosition(rightIndex);
        rightList.setAdapter(rightAdapter);
        rightAdapter.setOnItemSelectListener(new CategoryRightClickListener(this));
        if (rightIndex < rightItems.size()) {
            selectedText = rightItems.get(rightIndex).getCate_name();
        }
        // Removes the substring, so "不限" becomes "" and "全部不限" becomes "全部".
        if (selectedText.contains("不限")) {
            selectedText = selectedText.replace("不限", "");
        }
        scrollToSelection();
    }

    public void scrollToSelection() {
        leftList.setSelection(leftIndex);
        rightList.setSelection(rightIndex);
    }

    /**
     * Sets the highlight in both columns by name only; selectedText and cateId keep their previous
     * values. If no left name matches, the left column and rightItems stay as they were, and the
     * right-hand search runs against the current sub-list.
     */
    public void selectCategory(String parCate, String subCate) {
        if (parCate == null || subCate == null)
            return;
        for (int i = 0; i < categories.size(); i++) {
            if (parCate.equals(categories.get(i).getCate_name())) {
                leftAdapter.setSelectedPosition(i);
                // rightItems is refilled here, but the right list is asked to redraw only through
                // setSelectedPosition when a sub-name matches below.
                rightItems.clear();
                if (i < subCategories.size()) {
                    rightItems.addAll(subCategories.get(i));
                }
                leftIndex = i;
                break;
            }
        }
        for (int i = 0; i < rightItems.size(); i++) {
            // Right names are compared with 不限 removed against the trimmed subCate. For example, a
            // subCate of " " trims to "" and matches a row named 不限.
            if (rightItems.get(i).getCate_name().replace("不限", "").equals(subCate.trim())) {
                rightAdapter.setSelectedPosition(i);
                rightIndex = i;
                break;
            }
        }
        scrollToSelection();
    }

    /**
     * 获取当前选中的标题文本
     */
    public String getShowText() {
        // Returns the last right-column pick, or the stripped initial name if there has been no
        // pick.
        return selectedText;
    }

    public void setOnSelectListener(RegionSelectListener listener) {
        selectListener = listener;
    }

}
