/*
 * Gson type token for parsing a ListJsonBean of SpecInfo lists; it holds the SpecListCallback that
 * created it.
 */
package cn.melmeno.b2b2c.ui.fragment;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.SpecInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpecInfoListToken extends TypeToken<ListJsonBean<List<SpecInfo>>>
{
  final SpecListCallback owner;
  SpecInfoListToken(SpecListCallback specListCallback) {
    super();
    this.owner=specListCallback;
  }
}
