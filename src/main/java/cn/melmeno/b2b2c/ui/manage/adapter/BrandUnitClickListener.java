/*
 * Callback pair for the edit and delete actions on a Brand at a list position.
 */
package cn.melmeno.b2b2c.ui.manage.adapter;

import cn.melmeno.b2b2c.model.bean.Brand;

public interface BrandUnitClickListener {
    void onBrandEdit(Brand bean, int position);

    void onBrandDelete(Brand bean, int position);
}
