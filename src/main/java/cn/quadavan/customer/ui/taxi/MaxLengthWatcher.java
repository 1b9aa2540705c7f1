/*
 * Keeps an EditText at no more than max characters and writes a two-colour "count/max" counter
 * into a TextView after every edit.
 */
package cn.quadavan.customer.ui.taxi;

import android.text.Editable;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import cn.quadavan.customer.custom.SimpleTextWatcher;

class MaxLengthWatcher extends SimpleTextWatcher{
    final EditText et;
    final int max;
    final TextView tv;
    final TaxiFragment taxiFragment;

    MaxLengthWatcher(TaxiFragment taxiFragment, EditText et, int max, TextView tv) {
        this.taxiFragment = taxiFragment;
        this.et = et;
        this.max = max;
        this.tv = tv;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String txt = et.getText().toString();
        int length = txt.length();
        if (length > max) {
            et.setText(txt.substring(0, max));
            // Moves the cursor to the end of the trimmed text.
            et.setSelection(max);
        }
        // txt still holds the untrimmed text, so Math.min caps the shown count: 53 typed
        // characters with max 50 shows 50/50.
        tv.setText(Html.fromHtml(String.format("<font color='#6F6F6F'>%1$d/</font><font color='#C5C5C5'>%2$d</font>", Math.min(txt.length(), max), max)));
    }
}
