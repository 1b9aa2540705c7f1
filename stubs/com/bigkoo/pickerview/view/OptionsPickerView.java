// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served on Maven
// Central: an options picker over up to three linked levels; the plain layout (or the caller's
// optionspicker area) lists the choices of each level, a tap chooses one, and confirm hands the
// chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.List;

/**
 * Each level is drawn as a column of tappable text views rather than the library's scrolling
 * wheels, so a choice changes only by a tap. setNPicker wraps its second and third lists in
 * one-element lists, so that level2 and level3 read index 0 when levels are not linked. When they
 * are linked, an index past the end is clamped to the last sublist.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int selected1, selected2, selected3;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // As the library does, a caller's layout holds the choices' area (its optionspicker).
        if (optionsContainer == null) optionsContainer = rootView.findViewById(context.getResources().getIdentifier("optionspicker", "id", context.getPackageName()));
        selected1 = options.option1;
        selected2 = options.option2;
        selected3 = options.option3;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Linked levels: options2.get(i) belongs to options1.get(i), options3.get(i).get(j) to both. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        linked = true;
        refresh();
    }

    /** Independent levels. */
    @SuppressWarnings("unchecked")
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        this.options1 = options1;
        this.options2 = options2 == null ? null : java.util.Collections.singletonList(options2);
        this.options3 = options3 == null ? null : java.util.Collections.singletonList(java.util.Collections.singletonList(options3));
        linked = false;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected1 = option1;
        selected2 = option2;
        selected3 = option3;
        refresh();
    }

    private List<T> level2() {
        if (options2 == null || options2.isEmpty()) return null;
        return options2.get(linked ? Math.min(selected1, options2.size() - 1) : 0);
    }

    private List<T> level3() {
        if (options3 == null || options3.isEmpty()) return null;
        List<List<T>> l = options3.get(linked ? Math.min(selected1, options3.size() - 1) : 0);
        return l.isEmpty() ? null : l.get(linked ? Math.min(selected2, l.size() - 1) : 0);
    }

    private void refresh() {
        if (optionsContainer == null) return;
        optionsContainer.removeAllViews();
        addLevel(options1, 1);
        addLevel(level2(), 2);
        addLevel(level3(), 3);
    }

    private void addLevel(List<T> items, int level) {
        if (items == null) return;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView tv = new TextView(context);
            tv.setPadding(32, 16, 32, 16);
            tv.setText(String.valueOf(items.get(i)));
            tv.setSelected(index == (level == 1 ? selected1 : level == 2 ? selected2 : selected3));
            tv.setOnClickListener(v -> {
                if (level == 1) { selected1 = index; if (linked) { selected2 = 0; selected3 = 0; } }
                else if (level == 2) { selected2 = index; if (linked) selected3 = 0; }
                else selected3 = index;
                refresh();
            });
            column.addView(tv);
        }
        optionsContainer.addView(column);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected1, selected2, selected3, rootView);
        }
    }
}
