// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: receives the chosen option indexes of each level.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
