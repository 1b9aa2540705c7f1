/*
 * Encodes text as UTF-8 Base64 on one line and decodes it back, so decode(encode(s)) returns s.
 */
package cn.quadavan.customer.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 of UTF-8 text, without line breaks. */
public class Base64Helper {
    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Input that is not valid Base64 throws IllegalArgumentException.
     */
    public static String decode(String str) {
        return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
