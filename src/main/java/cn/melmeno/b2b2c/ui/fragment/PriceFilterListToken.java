/*
 * Gson type token for parsing a ListJsonBean that holds a list of PriceFilterBean; it also keeps a
 * reference to the fragment that created it.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.PriceFilterBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PriceFilterListToken extends TypeToken<ListJsonBean<List<PriceFilterBean>>>
{
  final GoodsListSecondFragment fragment;
  PriceFilterListToken(GoodsListSecondFragment goodsListSecondFragment) {
    super();
    this.fragment=goodsListSecondFragment;
  }
}
