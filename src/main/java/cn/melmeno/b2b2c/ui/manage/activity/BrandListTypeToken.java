/*
 * Captures the full generic type ListJsonBean<List<Brand>> through Gson's TypeToken, so a JSON
 * brand list can be parsed without losing its element type.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BrandListTypeToken extends TypeToken<ListJsonBean<List<Brand>>> {
    final AddGoodsChooseBrandActivity activity;

    BrandListTypeToken(AddGoodsChooseBrandActivity activity) {
        this.activity = activity;
    }
}
