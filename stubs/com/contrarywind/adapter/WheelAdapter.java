// Stand-in for the WheelView library (com.contrarywind:wheelview), which is not served on Maven
// Central: the items a wheel offers.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
