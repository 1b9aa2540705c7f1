package cn.quadavan.customer.util;

import android.text.InputFilter;
import android.widget.EditText;

/** Input rules for the app's text boxes. */
public class EditTextUtil {

    /** Drops emoji (and other symbols outside the basic plane) and caps the length at max. */
    public static void addEmoticonFilter(EditText et, int max) {
        if (et == null) return;
        InputFilter noEmoticon = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; ) {
                int cp = Character.codePointAt(source, i);
                int type = Character.getType(cp);
                if (Character.charCount(cp) == 1 && type != Character.OTHER_SYMBOL && type != Character.SURROGATE) {
                    sb.appendCodePoint(cp);
                }
                i += Character.charCount(cp);
            }
            return sb.length() == end - start ? null : sb.toString();
        };
        et.setFilters(new InputFilter[]{noEmoticon, new InputFilter.LengthFilter(max)});
    }
}
