package cn.quadavan.customer.common;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers. A path such as "data.token" walks nested objects; a missing member, JSON null or an
 * unreadable value gives the type's empty value ("", 0, false).
 */
public class GsonHelper {
    public static final Gson GSON = new Gson();

    /** A String is parsed (null when it is not a JSON object); anything else is converted. */
    public static JsonObject fromObject(Object obj) {
        if (obj == null) return null;
        if (obj instanceof JsonObject) return (JsonObject) obj;
        try {
            JsonElement e = obj instanceof String ? JsonParser.parseString((String) obj) : GSON.toJsonTree(obj);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static JsonElement getJsonMember(JsonElement jo, String path) {
        JsonElement cur = jo;
        for (String key : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(key);
        }
        return cur == null || cur.isJsonNull() ? null : cur;
    }

    public static String joAsString(JsonElement jo, String path) {
        JsonElement e = getJsonMember(jo, path);
        if (e == null) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int joAsInt(JsonElement jo, String path) {
        return joAsBigDecimal(jo, path).intValue();
    }

    public static long joAsLong(JsonElement jo, String path) {
        return joAsBigDecimal(jo, path).longValue();
    }

    public static double joAsDouble(JsonElement jo, String path) {
        return joAsBigDecimal(jo, path).doubleValue();
    }

    public static BigDecimal joAsBigDecimal(JsonElement jo, String path) {
        JsonElement e = getJsonMember(jo, path);
        try {
            if (e != null && e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isBoolean()) return p.getAsBoolean() ? BigDecimal.ONE : BigDecimal.ZERO;
                return new BigDecimal(p.getAsString().trim());
            }
        } catch (NumberFormatException ignored) {
        }
        return BigDecimal.ZERO;
    }

    /** true, a non-zero number or the strings "true"/"1" read as true. */
    public static boolean joAsBool(JsonElement jo, String path) {
        JsonElement e = getJsonMember(jo, path);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString().trim();
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    public static JsonArray joAsJsonArray(JsonElement jo, String path) {
        JsonElement e = getJsonMember(jo, path);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Primitives become strings, arrays lists; nested objects stay JSON. */
    public static Map<String, Object> toMap(JsonObject jo) {
        return toMap(jo, false);
    }

    /** With deep set, nested objects become maps too. */
    public static Map<String, Object> toMap(JsonObject jo, boolean deep) {
        Map<String, Object> ret = new LinkedHashMap<>();
        if (jo == null) return ret;
        for (Map.Entry<String, JsonElement> en : jo.entrySet()) {
            ret.put(en.getKey(), toValue(en.getValue(), deep));
        }
        return ret;
    }

    private static Object toValue(JsonElement e, boolean deep) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonObject()) return deep ? toMap(e.getAsJsonObject(), true) : e;
        List<Object> list = new ArrayList<>();
        for (JsonElement item : e.getAsJsonArray()) list.add(toValue(item, deep));
        return list;
    }

    /** Every value as a string: primitives as they are, objects and arrays as JSON text. */
    public static Map<String, String> toMapS(JsonObject jo) {
        Map<String, String> ret = new LinkedHashMap<>();
        if (jo == null) return ret;
        for (Map.Entry<String, JsonElement> en : jo.entrySet()) {
            JsonElement e = en.getValue();
            ret.put(en.getKey(), e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return ret;
    }

    /** Walks a dotted path through nested maps or JSON objects; "" when absent. */
    public static String getMapValue(Map<String, ?> map, String path) {
        Object cur = map;
        for (String key : path.split("\\.")) {
            if (cur instanceof Map) {
                cur = ((Map<?, ?>) cur).get(key);
            } else if (cur instanceof JsonObject) {
                cur = ((JsonObject) cur).get(key);
            } else {
                return "";
            }
        }
        if (cur == null || cur instanceof JsonElement && ((JsonElement) cur).isJsonNull()) return "";
        if (cur instanceof JsonElement && ((JsonElement) cur).isJsonPrimitive()) return ((JsonElement) cur).getAsString();
        return cur.toString();
    }

    /** Index of the first object in the array whose member key reads as value, or -1. */
    public static int indexOf(JsonArray array, String key, String value) {
        if (array == null) return -1;
        for (int i = 0; i < array.size(); i++) {
            if (joAsString(array.get(i), key).equals(value)) return i;
        }
        return -1;
    }

    /** Copies the members of other into target (other wins on equal names) and returns target. */
    public static JsonObject mergeJsonObject(JsonObject target, JsonObject other) {
        if (target == null) target = new JsonObject();
        if (other != null) {
            for (Map.Entry<String, JsonElement> en : other.entrySet()) {
                target.add(en.getKey(), en.getValue());
            }
        }
        return target;
    }

    public static <T> T fromJson(String json, com.google.gson.reflect.TypeToken<T> token) {
        return GSON.fromJson(json, token.getType());
    }

    public static <T> T fromJson(JsonElement json, com.google.gson.reflect.TypeToken<T> token) {
        return GSON.fromJson(json, token.getType());
    }
}
