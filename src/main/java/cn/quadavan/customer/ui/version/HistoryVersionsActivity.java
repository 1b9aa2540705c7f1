/*
 * Shows a list of historical versions. A JSON string from the Intent extra "detail" is parsed,
 * each object in its "data" array is turned into a map, and those maps fill the inherited list
 * adapter.
 */
package cn.quadavan.customer.ui.version;

import android.graphics.Color;
import android.os.Bundle;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.ui.base.TopBarLvActivity;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class HistoryVersionsActivity extends TopBarLvActivity {
    private JsonObject detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_bar_lv);
        setTopBarTitle("历史版本");
        showSpitGap();
        hideSpitLine();
        setTopLeftIconColor(getResources().getColor(R.color.nc_text_black));
        setTopBarTitleColor(getResources().getColor(R.color.nc_text_black));
        setBarBackgroundColor(Color.WHITE,true);
        init();
    }

    private void init() {
        detail = GsonHelper.fromJson(getIntent().getStringExtra("detail"), JsonObject.class);
        initView();
    }

    private void initView() {
        // The adapter is set up before the checks below, so a missing or malformed payload still
        // leaves an empty list on screen.
        initLvAdapter(R.layout.history_version_item);
        if (detail == null || !detail.has("data") || !detail.get("data").isJsonArray()) {
            return;
        }

        lvItems.clear();
        JsonArray arr = detail.getAsJsonArray("data");
        // Each array element must be a JSON object, or Gson's getAsJsonObject throws
        // IllegalStateException.
        lvItems.addAll(Stream.of(arr).map(p -> p.getAsJsonObject()).map(p -> GsonHelper.toMap(p)).toList());
        lvAdapter.notifyDataSetChanged();
    }
}
