/*
 * Gson TypeToken capturing ListJsonBean<List<Coupon>> so CouponListCallback can parse the coupon
 * list; the parent field is only stored.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Coupon;
import cn.melmeno.b2b2c.model.bean.ListJsonBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CouponListTypeToken extends TypeToken<ListJsonBean<List<Coupon>>> {

    final CouponListCallback parent;

    CouponListTypeToken(CouponListCallback parent) {
        this.parent = parent;
    }

}
