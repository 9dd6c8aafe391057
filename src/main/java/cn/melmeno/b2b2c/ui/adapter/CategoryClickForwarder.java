/*
 * Forwards an item click from an AdapterView to the listener stored on a SubCategoryAdapter,
 * adding the category list this forwarder was built with.
 */
package cn.melmeno.b2b2c.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class CategoryClickForwarder implements AdapterView.OnItemClickListener {
    final SubCategoryAdapter adapter;
    final List categories;

    CategoryClickForwarder(SubCategoryAdapter categoryadapter2, List list)
    {
        adapter = categoryadapter2;
        categories = list;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // The listener field is read at click time, so clicks are simply dropped while none is
        // set.
        if(adapter.listener != null)
            adapter.listener.onCategoryItemClick(adapterview, categories, view, position, id);
    }
}
