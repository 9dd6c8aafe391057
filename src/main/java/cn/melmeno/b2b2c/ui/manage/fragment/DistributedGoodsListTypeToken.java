/*
 * A Gson type token whose subclass keeps the full generic type
 * ListJsonBean<List<DistributedGoods>>, so getType() yields the parameterized type rather than the
 * raw class.
 */
package cn.melmeno.b2b2c.ui.manage.fragment;

import cn.melmeno.b2b2c.model.bean.DistributedGoods;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DistributedGoodsListTypeToken extends TypeToken<ListJsonBean<List<DistributedGoods>>> {

    final DistributedResponseCallback parent;

    DistributedGoodsListTypeToken(DistributedResponseCallback parent) {
        this.parent = parent;
    }
}
