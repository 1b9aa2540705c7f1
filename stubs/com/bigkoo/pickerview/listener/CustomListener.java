// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: a picker's custom layout is handed to this listener once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
