/*
 * Names the two SharedPreferences files and the keys stored in them; NSApplication opens both
 * files and reads loginKey from the info file.
 */
package cn.melmeno.b2b2c.constant;

public final class PrefKeys {
    /**
     * SharedPreferences文件名
     */
    public static final String commonPrefsName = "common";
    public static final String infoPrefsName = "info";

    /**
     * SharedPreferences Keys
     */
    public static final String isDownNewVersion = "is_down_new _version";
    public static final String firstEntry = "first_entry";

    public static final String loginKey = "login";

    public static final String userIdKey = "user_id";
    public static final String userNameKey = "user_name";
    public static final String sessionIdKey = "session_id";
    public static final String cityNameKey = "city_name";
    public static final String cityCodeKey = "city_code";
}
