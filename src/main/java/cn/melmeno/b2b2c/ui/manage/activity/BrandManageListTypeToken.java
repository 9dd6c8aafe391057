/*
 * Gson type token for ListJsonBean<List<Brand>>, so BrandListCallback can parse a brand list reply
 * with its element type kept.
 */
package cn.melmeno.b2b2c.ui.manage.activity;

import cn.melmeno.b2b2c.model.bean.Brand;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BrandManageListTypeToken extends TypeToken<ListJsonBean<List<Brand>>> {
    BrandListCallback owner;
    BrandManageListTypeToken (BrandListCallback o){
        this.owner = o;
    }
}
