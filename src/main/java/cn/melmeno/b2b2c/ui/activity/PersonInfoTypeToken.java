/*
 * Keeps the generic type ListJsonBean<PersonInfo> so PersonInfoCallback gets a PersonInfo back
 * from getList.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.ListJsonBean;
import cn.melmeno.b2b2c.model.bean.PersonInfo;

import com.google.gson.reflect.TypeToken;

class PersonInfoTypeToken extends TypeToken<ListJsonBean<PersonInfo>> {
    final PersonInfoCallback owner;

    PersonInfoTypeToken(PersonInfoCallback owner) {
        super();
        this.owner = owner;
    }
}
