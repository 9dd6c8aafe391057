/*
 * Gson type token for parsing a ListJsonBean that holds a list of BrandFilterBean; it also keeps a
 * reference to the fragment that created it.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.BrandFilterBean;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BrandFilterListToken extends TypeToken<ListJsonBean<List<BrandFilterBean>>>
{
  final GoodsListSecondFragment fragment;
  BrandFilterListToken(GoodsListSecondFragment goodsListSecondFragment) {
    super();
    this.fragment=goodsListSecondFragment;
  }
}
