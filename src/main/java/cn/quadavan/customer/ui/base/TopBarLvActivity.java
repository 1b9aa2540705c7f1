/*
 * Base for list screens that connects the layout's ListView to a data-binding adapter over lvItems
 * and reports item clicks to the inherited onItemClick.
 */
package cn.quadavan.customer.ui.base;

import android.widget.ListView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.LvBindAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopBarLvActivity extends TopBarActivity {

    protected LvBindAdapter<Map<String, Object>> lvAdapter;
    protected final List<Map<String, Object>> lvItems = new ArrayList<>();

    protected void initLvAdapter(int itemLayout) {
        ListView lv = this.findViewById(R.id.lv);

        lvAdapter = new LvBindAdapter<>(this, lvItems, itemLayout, 8, 2);
        lvAdapter.setOnRvItemClickListener(this);
        // The adapter is created even when the layout lacks R.id.lv, but it is attached only when
        // that view exists.
        if (lv != null) lv.setAdapter(lvAdapter);
    }

}
