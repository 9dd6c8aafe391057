/*
 * Holds the single JsonUtils instance, which is created when this class initializes.
 */
package app.format;

final class JsonUtilsHolder {
    public static final JsonUtils instance = new JsonUtils();

    private JsonUtilsHolder() {

    }
}
