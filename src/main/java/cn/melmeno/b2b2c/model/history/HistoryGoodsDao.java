/*
 * Stores and queries HistoryGoods browsing-history rows through ActiveAndroid's query builders,
 * all through static calls. Rows carry a user_id, which is -1 for rows saved before login until
 * claimGuestGoods reassigns them. isSaved and updateSaveTime find rows by goods_type and goods_id,
 * or by group_id for group buys. saveGoods and deleteGoods act on the object they are given, and
 * queryRecent reads one user's newest rows.
 */
package cn.melmeno.b2b2c.model.history;

import cn.melmeno.b2b2c.model.bean.HistoryGoods;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;

import java.util.List;

public class HistoryGoodsDao {

    /**
     * Private, so the class is used only through its static methods.
     */
    private HistoryGoodsDao(){

    }

    /**
     * Returns at most count rows for one user, newest save_time first. For example, with count 2
     * and rows saved at times 5, 9 and 7, the result is the row at 9, then the row at 7.
     */
    public static List<HistoryGoods> queryRecent(int userid,int count) {

        List<HistoryGoods> retult =  new Select().from(HistoryGoods.class).where("user_id=?", userid).orderBy("save_time desc").limit(count).execute();

        return  retult;
    }

    /**
     * Deletes every history row, including both user-owned rows and guest rows.
     */
    public static void clearAll() {
        new Delete().from(HistoryGoods.class).execute();
    }

    /**
     * 将未登录时保存的商品归属于登录用户
     */
    public static void claimGuestGoods(int userid){
        // Only rows with user_id -1 change; rows already owned by any user are left as they are.
        new Update(HistoryGoods.class).set("user_id=?",userid).where("user_id=?",-1).execute();
    }

    /**
     * 保存浏览记录
     */
    public static void saveGoods(HistoryGoods hg) {
        hg.save();
    }

    /**
     * 更新保存时间
     */
    public static void updateSaveTime(HistoryGoods hg){
        // Neither branch filters on user_id, so the new save_time goes to every matching row
        // whatever its owner. The group-buy branch also does not filter on goods_type.
        switch (hg.getGoods_type()){

            // 类型 2 按 group_id 匹配，其余类型按 goods_id 匹配
            case HistoryGoods.GROUP_BUY:
                new Update(HistoryGoods.class).set("save_time=?",hg.getSave_time()).where("group_id = ?",hg.getGroup_id()).execute();
                break;
            default:
                new Update(HistoryGoods.class).set("save_time=?",hg.getSave_time()).where("goods_type=? AND goods_id = ?",hg.getGoods_type(),hg.getGoods_id()).execute();
                break;
        }
    }

    public static void deleteGoods(HistoryGoods hg) {
        hg.delete();
    }

    /**
     * Returns true when a row of the same type matches: GOODS and GIFT match on goods_id, and
     * GROUP_BUY matches on group_id. Any other type skips the query and returns false. The lookup
     * ignores user_id.
     */
    public static boolean isSaved(HistoryGoods inputGoods){
        HistoryGoods hg = null;
        switch (inputGoods.getGoods_type()){
            case HistoryGoods.GOODS:
                hg = new Select().from(HistoryGoods.class).where("goods_type=? AND goods_id = ?",inputGoods.getGoods_type(),inputGoods.getGoods_id()).executeSingle();
                break;
            case HistoryGoods.GROUP_BUY:
                hg = new Select().from(HistoryGoods.class).where("goods_type=? AND group_id = ?",inputGoods.getGoods_type(),inputGoods.getGroup_id()).executeSingle();
                break;
            case HistoryGoods.GIFT:
                hg = new Select().from(HistoryGoods.class).where("goods_type=? AND goods_id = ?",inputGoods.getGoods_type(),inputGoods.getGoods_id()).executeSingle();
                break;
            default:
                break;
        }
        if(hg==null){
            return  false;
        }else{
            return  true;
        }
    }

}
