/*
 * Base activity for screens with a row of up to four tabs above a pull-to-refresh list. Each tab
 * name keys a JSON entry in recordsMap holding a "page" counter and a "records" array, plus a
 * saved scroll position in xlvItemPosition. setContentView runs initView to wire the refresh
 * layout, initRV builds the list, and changeTab swaps currentTabName and restyles the tabs.
 * refreshXlv then rebuilds the list from the current tab's records and restores its scroll.
 * queryRecords, onRefresh and onLoadMore do nothing here.
 */
package cn.quadavan.customer.ui.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.SpaceItem;
import cn.quadavan.customer.util.ScreenUtil;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class TopBarTabActivity extends TopBarActivity implements OnRefreshListener,
    OnLoadMoreListener {
  /**
   * Key into recordsMap and xlvItemPosition; empty until changeTab is first called, so no tab
   * matches before then.
   */
  protected String currentTabName = "";
  /**
   * Per tab: left is the adapter position of the first visible row, right is that row's top offset
   * in pixels.
   */
  protected final HashMap<String, Pair<Integer, Integer>> xlvItemPosition = new HashMap<>();
  protected final Map<String, JsonObject> recordsMap = new HashMap<>();
  /**
   * Index i pairs with tvTab i and vTab i; at most four names, because changeTab's view id arrays
   * hold four entries.
   */
  protected String[] tabNames = {"已预约", "进行中", "已结束", "已结束"};
  protected int[] tabReceptors = {R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3};
  /**
   * Entry 0 colours the selected tab, entry 1 all others.
   */
  protected int[] tabTextColors = {R.color.ml_text_black, R.color.ml_text_grey};
  protected int tabBarBG = R.drawable.conner2_orange;
  protected boolean isNeedBold = true;
  protected RvBindAdapter<Map<String, Object>> rvAdapter;
  protected RecyclerView mRV;
  protected LinearLayoutManager llManager;
  protected RefreshLayout refreshLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * initView runs as soon as the layout is set, so every layout passed here must contain R.id.srl,
   * and this call must come before initRV or changeTab.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    hideTopRightIcon();
    showSpitLine();
    hideSpitGap();
    initView();
  }

  protected void initView() {
    refreshLayout = (RefreshLayout) findViewById(R.id.srl);
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    // Load-more stays off until a subclass turns it on.
    refreshLayout.setEnableLoadMore(false);
  }

  /**
   * Starting each page at 0 makes nextPage return 1 for a tab's first query; calling this again
   * empties every tab's records.
   */
  protected void initRecordsMap() {
    Observable.fromArray(tabNames).forEach(p -> {
      JsonObject jb = new JsonObject();
      jb.addProperty("page", 0);
      jb.add("records", new JsonArray());
      recordsMap.put(p, jb);
    });
  }

  protected void changeTab(String tag) {
    // Saves under the outgoing name, which is why it runs before currentTabName is replaced.
    saveXlvPosition();
    currentTabName = tag;
    int[] tvs = {R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3};
    int lg = getResources().getDimensionPixelSize(R.dimen.ts26);
    int xlg = getResources().getDimensionPixelSize(R.dimen.ts30);
    Observable.range(0, tabNames.length).forEach(index -> {
      boolean flag = currentTabName.equals(tabNames[index]);
      // Not null-checked, so a label view must exist for every tab index.
      TextView tv = findViewById(tvs[index]);
      tv.setTag(tabNames[index]);
      tv.setText(tabNames[index]);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (isNeedBold && flag) ? xlg : lg);
      tv.setTextColor(getResources().getColor(flag ? tabTextColors[0] : tabTextColors[1]));
      tv.getPaint().setFakeBoldText(isNeedBold && flag);
      View receptor = findViewById(tabReceptors[index]);
      if (null != receptor)
        receptor.setOnClickListener(view -> changeTab(tabNames[index]));
      View v = findViewById(new int[]{R.id.vTab0, R.id.vTab1,
          R.id.vTab2, R.id.vTab3}[index]);
      if (null != v) {
        v.setTag(tabNames[index]);
        v.setBackgroundResource(tabBarBG);
        // Only the selected tab's bar is shown; the others are GONE.
        v.setVisibility(flag ? View.VISIBLE : View.GONE);
      }
    });
  }

  /**
   * Needs setContentView to have run, since R.id.rv is looked up in the current layout.
   */
  protected void initRV(int itemLayout) {
    mRV = findViewById(R.id.rv);
    rvAdapter = new RvBindAdapter<>(this, itemLayout, 8, 2);
    llManager = new LinearLayoutManager(this);
    mRV.setLayoutManager(llManager);
    mRV.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(this, 7.6f)));
    rvAdapter.setOnRvItemClickListener(this);
    mRV.setAdapter(rvAdapter);
  }

  protected void queryRecords(String tabName, int page, boolean isShowLoading) {

  }

  protected void refreshXlv() {
    if (null != mRV && null != rvAdapter) {
      // The list is rebuilt from scratch; a tab with no entry yields an empty list.
      rvAdapter.getItemList().clear();
      JsonArray records = recordsMap.containsKey(currentTabName) ?
          recordsMap.get(currentTabName).getAsJsonArray("records") : new JsonArray();
      Stream.of(records).forEach(record -> {
        Map<String, Object> map = GsonHelper.toMap(record.getAsJsonObject());
        map.put("_tabName", currentTabName);
        // "_tabName" and "_data" hold the owning tab and the raw JSON record beside the flattened
        // fields.
        map.put("_data", record);
        rvAdapter.getItemList().add(map);
      });
      rvAdapter.notifyDataSetChanged();
      // Runs after notifyDataSetChanged so the saved position refers to the new rows.
      recoverXlvPosition();
    }
  }

  /**
   * Example: page 2 stored gives 3; a tab with no entry gives 1.
   */
  protected int nextPage(String tabName) {
    return !recordsMap.containsKey(tabName) ? 1
        : GsonHelper.joAsInt(recordsMap.get(tabName), "page") + 1;
  }

  protected void saveXlvPosition() {
    // An empty list has no child 0, so nothing is saved and the tab's earlier position is kept.
    if (null == mRV || null == mRV.getChildAt(0)) return;
    int pos = llManager.findFirstVisibleItemPosition(), y = llManager.getChildAt(0).getTop();
    // Example: row 5 with its top at -40 px is stored as (5, -40).
    xlvItemPosition.put(currentTabName, new ImmutablePair<>(pos, y));
  }

  protected void recoverXlvPosition() {
    if (null == mRV || null == llManager) return;
    if (!xlvItemPosition.containsKey(currentTabName)) return;
    int pos = xlvItemPosition.get(currentTabName).getLeft();
    int y = xlvItemPosition.get(currentTabName).getRight();
    // Scrolls row 5 back to 40 px above the list's top, as saved.
    llManager.scrollToPositionWithOffset(pos, y);
  }

  /**
   * Does nothing here; subclasses that enable load-more override it.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

  }
}
