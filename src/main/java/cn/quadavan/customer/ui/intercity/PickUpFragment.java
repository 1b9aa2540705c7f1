/*
 * Builds a screen with a map area pushed down by a fixed top margin and a grid of four pickup
 * options, each an icon with a label. onCreateView inflates the layout, then initView sets the
 * margin and fills the grid through initGv. Tapping an option opens TailoredActivity and passes
 * that option's label as the "pickupType" extra.
 */
package cn.quadavan.customer.ui.intercity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.ui.intercity.tailored.TailoredActivity;

import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.MutablePair;

public class PickUpFragment extends RxFragment {
    private View contentView;
    private MyApplication myApp;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myApp = (MyApplication)getActivity().getApplicationContext();
        contentView = inflater.inflate(R.layout.activity_pickup, container, false);
        initView();
        return contentView;
    }
    private void initView(){
        View vMapTop = contentView.findViewById(R.ViewId.vMapTop);
        // 70.5 dp is converted to pixels for the current screen density before it is used as the
        // top margin; the left, right and bottom margins are set to 0.
        MyHelper.setMargins(vMapTop, 0,MyHelper.dp2px(getContext(), 70.5f),0,0);

        initGv();
    }
    private void initGv(){
        // 下层网格数据源

        List<MutablePair<Integer, String>> items = new ArrayList<>();
        items.add(new MutablePair<>(R.mipmap.sj,"接送机"));
        items.add(new MutablePair<>(R.mipmap.jj,"接送高铁"));
        items.add(new MutablePair<>(R.mipmap.jj,"接送客运站"));
        items.add(new MutablePair<>(R.mipmap.jj,"接送滇约"));

        List<Map<String, Object>> lvAdapterSrc = new ArrayList<>();
        // No scheduler is set, so forEach runs synchronously here and the map list is complete
        // before the adapter is built from it.
        Observable.fromIterable(items).forEach(p->{
            Map<String, Object> map = new HashMap<>();
            map.put("icon",p.getLeft());
            map.put("text", p.getRight());
            lvAdapterSrc.add(map);
        });

        // SimpleAdapter binds by key: "icon" goes to view iv and "text" goes to view tv in each
        // pickup_type_item row.
        SimpleAdapter lvAdapter = new SimpleAdapter(getContext(), lvAdapterSrc, R.layout.pickup_type_item,
                new String[] { "icon","text" }, new int[] { R.ViewId.iv, R.ViewId.tv });
        GridView gv = (GridView) contentView.findViewById(R.ViewId.gv);
        gv.setAdapter(lvAdapter);
        gv.setOnItemClickListener((adapterView, view, i, l)->{
            Intent it = new Intent(getActivity(), TailoredActivity.class);
            // Position i indexes lvAdapterSrc directly because the grid shows that same list in
            // the same order, so the label sent is the one that was tapped.
            it.putExtra("pickupType",lvAdapterSrc.get(i).get("text").toString());
            startActivity(it);
        });
    }
}
