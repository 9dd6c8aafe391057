/*
 * Raw Gson TypeToken subclass that only stores a JsonUtils reference.
 */
package app.format;

import com.google.gson.reflect.TypeToken;

class GsonTypeToken extends TypeToken {

    final JsonUtils owner;

    GsonTypeToken(JsonUtils jsonUtils) {
        super();
        this.owner = jsonUtils;
    }
}
