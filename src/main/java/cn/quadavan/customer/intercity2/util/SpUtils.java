/*
 * Stores and reads values in one private SharedPreferences file; put picks the typed setter from
 * the value's runtime class, and get picks the getter from the default's class.
 */
package cn.quadavan.customer.intercity2.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值的类型按默认值 / 存入值的类型
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Types other than String, Integer, Boolean, Float and Long are stored as their String.valueOf
     * text, so a null object is saved as the text "null".
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply() updates memory at once and writes to disk in the background, so a write failure
        // is not reported here.
        editor.apply();
    }

    /**
     * The default's class must match how the key was stored: a default of 0 reads through getInt,
     * and reading a key stored as another type throws ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, null or a Double for example, is not returned; a missing key then
        // yields null.
        return sp.getString(key, null);
    }
}
