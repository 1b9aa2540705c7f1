// Stand-in for the WheelView library (com.contrarywind:wheelview), which is not served on Maven
// Central: told the index a wheel stops at.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
