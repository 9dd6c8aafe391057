/*
 * Forwards a tap on a brand's edit control to the adapter's mOnItemUnitClickListener.onBrandEdit,
 * along with the brand and row position captured when the handler was made.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import android.view.View;

import cn.melmeno.b2b2c.model.bean.Brand;

class BrandEditClickListener implements View.OnClickListener {
    final BrandManageAdapter adapter;
    final Brand brand;
    final int position;

    BrandEditClickListener(BrandManageAdapter brandManageAdapter, Brand brand, int position) {
        this.adapter = brandManageAdapter;
        this.brand = brand;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read at click time, so a listener set after binding still receives
        // taps, and a null one drops them.
        if (adapter.mOnItemUnitClickListener != null) {
            adapter.mOnItemUnitClickListener.onBrandEdit(brand, position);
        }
    }
}
