/*
 * Receives a category click along with the whole category list, so the receiver can look the item
 * up by position.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import cn.melmeno.b2b2c.model.bean.Category;

import java.util.List;

public interface OnCategoryClickListener {
    void onCategoryItemClick(AdapterView<?> parent, List<Category> categories, View view, int position, long id);
}
