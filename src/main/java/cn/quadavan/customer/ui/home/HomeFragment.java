/*
 * Shows a two-column grid of service entries and a hotline link. initView builds the adapter
 * before initFnItems fills it, because addFnItem writes into fnsAdapter's item list. Clicking an
 * entry starts the activity stored in its map with fgIndex 1 and the entry's text as fnName; an
 * entry without an activity shows a dialog instead.
 */
package cn.quadavan.customer.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.custom.GridDecoration;
import cn.quadavan.customer.ui.base.TopBarFragment;
import cn.quadavan.customer.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends TopBarFragment {

    private RvBindAdapter<Map<String, Object>> fnsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_home, inflater, container);
        setTopBarTitle("示例应用");
        hideTopLeftIcon();
        hideSpitLine();
        hideSpitGap();
        init();
        return contentView;
    }

    private void init() {
        initView();
        initFnItems();
    }

    private void initView() {

        initFnsRv();

        TextView tvHotLine = findViewById(R.id.tvHotLine);
        // Html.fromHtml underlines the hotline number so it looks like a link.
        tvHotLine.setText(Html.fromHtml("<u>000-0000-0000</u>"));
        tvHotLine.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false here, while FunctionsFragment passes true for the same call.
        setAndroidNativeLightStatusBar(false);
    }

    private void initFnItems() {

        addFnItem("长途网约车", "准时出发", R.mipmap.intercity_bg, NavFunctionsActivity.class);
        addFnItem("包车服务", "方便快捷", R.mipmap.rental_bg, NavFunctionsActivity.class);
        addFnItem("速运服务", "快速直达", R.mipmap.express_bg, NavFunctionsActivity.class);

        // A single notify after all three entries redraws the grid once.
        fnsAdapter.notifyDataSetChanged();
    }

    private void initFnsRv() {
        // 8 is the data binding variable id of the item layout
        fnsAdapter = new RvBindAdapter<>(
                getActivity(), R.layout.fn_item, 8, 2);
        RecyclerView rv = contentView.findViewById(R.id.rvFns);
        rv.addItemDecoration(new GridDecoration(getContext(), R.dimen.w3dot2, R.dimen.w3dot2));
        // The click handler reads the text and activity keys that addFnItem put into the map.
        fnsAdapter.setOnRvItemClickListener((view, item, position) -> {
            Map<String, Object> map = (Map<String, Object>) item;
            String text = "" + map.get("text");

            if (map.get("activity") == null) {
                DialogUtil.showConfirmDlg(getActivity(), text + "功能未开发完成，敬请期待！", null);
                return;
            }

            Intent it = new Intent(getActivity(), (Class<?>) map.get("activity"));
            // fgIndex 1 is sent here, while FunctionsFragment's user button sends 0 to the same
            // activity.
            it.putExtra("fgIndex", 1);
            it.putExtra("fnName", text);
            startActivity(it);
        });
        // Two columns, matching the span of 2 passed to the adapter.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.setAdapter(fnsAdapter);
    }

    /**
     * Each entry is a map with text, describe, iconId and activity keys, appended to the adapter's
     * list; callers must notify the adapter afterwards.
     */
    private void addFnItem(String text, String describe, int iconId, Class<? extends Activity> act) {
        Map<String, Object> item = new HashMap<>();

        item.put("text", text);
        item.put("describe", describe);
        item.put("iconId", iconId);
        item.put("activity", act);

        fnsAdapter.getItemList().add(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvHotLine:
                // callHotLine is inherited from the base fragment.
                callHotLine();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

}
