/*
 * String names used as broadcast actions and as extra keys and values. BroadcastSender builds its
 * cart-refresh intent from mainIntentFilter, mainExtra and refreshInCart.
 */
package cn.melmeno.b2b2c.constant;

public final class BroadcastActions {

    /**
     * mainIntentFilter serves as an action and mainExtra as an extra key, with refreshInCart sent
     * as a value under that key. Senders and receivers match these strings by equality, so
     * changing one side alone stops delivery without any error.
     */
    public static final String mainIntentFilter = "main_intent_filter";
    public static final String mainExtra = "main_extra";
    public static final String refreshUserInfo = "refresh_user_info";
    public static final String refreshInCart = "refresh_in_cart";
    public static final String gotoCart = "goto_cart";
    public static final String gotoHome = "goto_home";

    public static final String mainBroadcast = "main_broadcast";
    public static final String sgmBroadcast = "sgm_broadcast";
    public static final String samBroadcast = "sam_broadcast";
    public static final String sgbmBroadcast = "sgbm_broadcast";
    public static final String ssmBroadcast = "ssm_broadcast";
    public static final String semBroadcast = "sem_broadcast";

    public static final String sgmBroadcastIntent = "sgm_broadcast_intent";
    public static final String samBroadcastIntent = "sam_broadcast_intent";
    public static final String sgbmBroadcastIntent = "sgbm_broadcast_intent";
    public static final String ssmBroadcastIntent = "ssm_broadcast_intent";
    public static final String semBroadcastIntent = "sem_broadcast_intent";

    public static final String refreshGoodsManage = "refresh_goods_manage";

}
