/*
 * Wraps one shared Gson behind static fromJson and toJson helpers. Each static method fetches the
 * instance held by JsonUtilsHolder and hands the work to a private method that calls that
 * instance's Gson.
 */
package app.format;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {


    private Gson gson;


    JsonUtils() {
        this.gson = new Gson();
    }

    public static JsonUtils getInstance() {
        return JsonUtilsHolder.instance;
    }

    public static <T> T fromJson(String json) {

        return JsonUtils.getInstance().parseJson(json);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonUtils.getInstance().parseJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type types) {
        return JsonUtils.getInstance().parseJson(json, types);
    }

    public static <T> String toJson(T src) {
        return JsonUtils.getInstance().toJsonString(src);
    }


    private <T> T parseJson(String json) {
        // With Object as the target, Gson builds generic maps, lists, strings and doubles; the
        // cast to T is unchecked, so a wrong T fails only where the caller uses the result.
        return this.gson.fromJson(json, (Type) Object.class);
    }

    private <T> T parseJson(String json, Class<T> clazz) {
        return this.gson.fromJson(json, clazz);
    }

    private <T> T parseJson(String json, Type type) {
        return this.gson.fromJson(json, type);
    }

    private <T> String toJsonString(T src) {
        return this.gson.toJson(src);
    }

}
