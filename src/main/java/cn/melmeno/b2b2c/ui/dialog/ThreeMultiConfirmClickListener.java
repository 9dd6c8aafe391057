/*
 * When the confirm button is clicked, gathers every checked category across the three levels and
 * returns them as delimited strings. It walks the category tree in order and reads the adapter's
 * groupChecked, childChecked and grandChildChecked at the matching indices. Names go into one
 * slash-separated string and ids into one comma-separated string per level. Trailing separators
 * are trimmed, the result goes to the dialog's listener if one is set, and the dialog is
 * dismissed.
 */
package cn.melmeno.b2b2c.ui.dialog;

import android.util.SparseBooleanArray;
import android.view.View;

import cn.melmeno.b2b2c.model.bean.Category;

import java.util.HashMap;
import java.util.List;

class ThreeMultiConfirmClickListener implements View.OnClickListener {

    final ThreeMultiDialog dialog;
    final List categories;

    ThreeMultiConfirmClickListener(ThreeMultiDialog dialog, List categories) {
        this.dialog = dialog;
        this.categories = categories;
    }

    @Override
    public void onClick(View v) {
        StringBuilder ba = new StringBuilder();// 名称
        StringBuilder bb = new StringBuilder();// id（一级）
        StringBuilder bc = new StringBuilder();// id（二级）
        StringBuilder bd = new StringBuilder();// id（三级）

        SparseBooleanArray groupChecked = dialog.adapter.getGroupChecked();
        HashMap<Integer, SparseBooleanArray> childChecked = dialog.adapter.getChildChecked();
        HashMap<Integer, HashMap<Integer, SparseBooleanArray>> grandChildChecked = dialog.adapter
                .getGrandChildChecked();

        // categories must be the same list, in the same order, that the adapter was built from, or
        // the indices point at the wrong checked states.
        for (int i = 0; i < categories.size(); i++) {
            SparseBooleanArray childChecked2 = childChecked.get(i);
            HashMap<Integer, SparseBooleanArray> grandChildChecked2 = grandChildChecked
                    .get(i);
            Category category = (Category) categories.get(i);
            List<Category> list2 = category.getList();
            // The levels are independent: a checked group doesn't imply its children. Names from
            // all levels mix in one string in tree order.
            if (groupChecked.get(i)) {
                ba.append(category.getCate_name() + "/");
                bb.append(category.getCate_id() + ",");
            }

            if (null != list2) {
                for (int j = 0; j < list2.size(); j++) {
                    SparseBooleanArray grandChildChecked3 = grandChildChecked2
                            .get(j);
                    Category category2 = list2.get(j);
                    List<Category> list3 = category2.getList();

                    if (childChecked2.get(j)) {
                        ba.append(category2.getCate_name() + "/");
                        bc.append(category2.getCate_id() + ",");
                    }

                    if (null != list3) {
                        for (int k = 0; k < list3.size(); k++) {
                            Category category3 = list3.get(k);
                            if (grandChildChecked3.get(k)) {
                                ba.append(category3.getCate_name() + "/");
                                bd.append(category3.getCate_id() + ",");
                            }
                        }
                    }
                }

            }

        }
        // Say group A (id 1) and grandchild C (id 9) are checked. ba "A/C/" becomes "A/C", bb "1,"
        // becomes "1", bc stays empty and bd "9," becomes "9".
        if (ba.length() != 0) {
            ba.deleteCharAt(ba.lastIndexOf("/"));
        }

        if (bb.length() != 0) {
            bb.deleteCharAt(bb.lastIndexOf(","));
        }

        if (bc.length() != 0) {
            bc.deleteCharAt(bc.lastIndexOf(","));
        }

        if (bd.length() != 0) {
            bd.deleteCharAt(bd.lastIndexOf(","));
        }

        if (null != dialog.listener) {
            dialog.listener.onResult(ba.toString(), bb.toString(), bc.toString(), bd.toString());
        }
        // The dialog is dismissed even when no listener is set.
        dialog.dismiss();
    }
}
