/*
 * Gson TypeToken subclass whose getType() returns the full generic ListJsonBean<List<Brand>> type
 * for parsing brand list JSON.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BrandListType extends TypeToken<ListJsonBean<List<Brand>>>
{
    final BrandLoadCallback callback;

    BrandListType(BrandLoadCallback callback)
    {
        this.callback = callback;
    }
}
