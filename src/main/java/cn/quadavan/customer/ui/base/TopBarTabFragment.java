/*
 * Fragment version of the tab-and-list base: tab names key per-tab JSON entries (page counter and
 * records array) and saved scroll positions. The number of tab names picks one of three layouts.
 * Either content-view path runs initView to wire the refresh layout. initRV builds the list,
 * changeTab restyles tabs within contentView, and refreshXlv rebuilds the list from the current
 * tab's records. recordsMap, currentTabName, rvAdapter, refreshLayout and refreshXlv are public,
 * so other classes can fill records and redraw.
 */
package cn.quadavan.customer.ui.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TopBarTabFragment extends TopBarFragment implements OnRefreshListener,
    OnLoadMoreListener {
  /**
   * Per tab: a JSON object whose "page" feeds nextPage and whose "records" array feeds refreshXlv.
   */
  public final Map<String, JsonObject> recordsMap = new HashMap<>();
  public String currentTabName = "";
  protected final HashMap<String, Pair<Integer, Integer>> xlvItemPosition = new HashMap<>();
  /**
   * Three names by default, so onCreateView picks the three-tab layout unless a subclass changes
   * this field first.
   */
  protected String[] tabNames = {"已预约", "进行中", "已结束"};
  /**
   * Index i pairs with tvTab i and vTab i; more than four names would overrun changeTab's id
   * arrays.
   */
  protected int[] tabReceptors = {R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3};
  protected int[] tabTextColors = {R.color.ml_text_black, R.color.ml_text_grey};
  protected int tabBarBG = R.drawable.conner2_orange;
  protected boolean isNeedBold = true;
  public RvBindAdapter<Map<String, Object>> rvAdapter;
  protected RecyclerView mRV;
  protected LinearLayoutManager llManager;
  public RefreshLayout refreshLayout;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Any count other than 3 or 4, such as 1 or 2, falls back to the two-tab layout.
    int layout = R.layout.topbar_tab2_xlv;
    if (tabNames.length == 3) {
      layout = R.layout.topbar_tab3_xlv;
    }
    if (tabNames.length == 4) {
      layout = R.layout.topbar_tab4_xlv;
    }
    setContentView(layout, inflater, container);
    // Returns the inherited contentView field, not the null this class's setContentView gives
    // back.
    return contentView;
  }

  @Override
  protected View setContentView(int layoutId, LayoutInflater inflater, ViewGroup container) {
    super.setContentView(layoutId, inflater, container);
    initView();
    return null;
  }

  @Override
  protected void bindContentView(int layoutId, ViewGroup container) {
    super.bindContentView(layoutId, container);
    initView();
  }

  protected void initView() {
    refreshLayout = (RefreshLayout) findViewById(R.id.srl);
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    // Load-more stays disabled until a subclass enables it.
    refreshLayout.setEnableLoadMore(false);
  }

  protected void changeTab(String tabName) {
    // Stores the outgoing tab's scroll before currentTabName changes.
    saveXlvPosition();
    currentTabName = tabName;
    int[] tvs = {R.id.tvTab0, R.id.tvTab1, R.id.tvTab2, R.id.tvTab3};
    int lg = getResources().getDimensionPixelSize(R.dimen.ts26);
    int xlg = getResources().getDimensionPixelSize(R.dimen.ts30);
    Observable.range(0, tabNames.length).forEach(index -> {
      boolean flag = currentTabName.equals(tabNames[index]);
      // Looked up in contentView without a null check, so every tab index needs its label view.
      TextView tv = contentView.findViewById(tvs[index]);
      tv.setTag(tabNames[index]);
      tv.setText(tabNames[index]);
      // The selected tab grows from ts26 to ts30 only when isNeedBold is set.
      tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (isNeedBold && flag) ? xlg : lg);
      tv.setTextColor(getResources().getColor(flag ? tabTextColors[0] : tabTextColors[1]));
      tv.getPaint().setFakeBoldText(isNeedBold && flag);
      View receptor = contentView.findViewById(tabReceptors[index]);
      if (null != receptor)
        receptor.setOnClickListener(view -> changeTab(tabNames[index]));
      View v = contentView.findViewById(new int[]{R.id.vTab0, R.id.vTab1,
          R.id.vTab2, R.id.vTab3}[index]);
      if (null != v) {
        v.setTag(tabNames[index]);
        v.setBackgroundResource(tabBarBG);
        // Only the selected tab's bar stays visible.
        v.setVisibility(flag ? View.VISIBLE : View.GONE);
      }
    });
  }

  protected void initRV(int itemLayout) {
    mRV = (RecyclerView) findViewById(R.id.rv);
    // Uses getActivity() as context, so this must run while the fragment is attached.
    rvAdapter = new RvBindAdapter<>(getActivity(), itemLayout, 8, 2);
    llManager = new LinearLayoutManager(getActivity());
    mRV.setLayoutManager(llManager);
    mRV.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(getActivity(), 7.6f)));
    rvAdapter.setOnRvItemClickListener(this);
    mRV.setAdapter(rvAdapter);
  }

  protected void queryRecords(String tabName, int page, boolean isManual) {

  }

  public void refreshXlv() {
    if (null != mRV && null != rvAdapter) {
      // Clears before refilling; an unknown currentTabName gives an empty list.
      rvAdapter.getItemList().clear();
      JsonArray records = recordsMap.containsKey(currentTabName) ?
          recordsMap.get(currentTabName).getAsJsonArray("records") : new JsonArray();
      Stream.of(records).forEach(record -> {
        Map<String, Object> map = GsonHelper.toMap(record.getAsJsonObject());
        map.put("_tabName", currentTabName);
        // "_data" keeps the raw JSON record and "_tabName" its tab beside the flattened fields.
        map.put("_data", record);
        rvAdapter.getItemList().add(map);
      });
      // Scroll position is left as is; recoverXlvPosition is not called from here.
      rvAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Example: a stored page of 0 gives 1; a missing tab also gives 1.
   */
  protected int nextPage(String tabName) {
    return !recordsMap.containsKey(tabName) ? 1
        : GsonHelper.joAsInt(recordsMap.get(tabName), "page") + 1;
  }

  protected void saveXlvPosition() {
    // Skips saving when the list has no child rows, leaving any earlier entry in place.
    if (null == mRV || null == mRV.getChildAt(0)) return;
    // The first visible row's top is zero or negative when it is partly scrolled off; for example,
    // (3, -25).
    int pos = llManager.findFirstVisibleItemPosition(), y = llManager.getChildAt(0).getTop();
    xlvItemPosition.put(currentTabName, new ImmutablePair<>(pos, y));
  }

  protected void recoverXlvPosition() {
    if (null == mRV || null == llManager) return;
    if (!xlvItemPosition.containsKey(currentTabName)) return;
    int pos = xlvItemPosition.get(currentTabName).getLeft();
    int y = xlvItemPosition.get(currentTabName).getRight();
    // Given (3, -25), row 3 is placed with its top 25 px above the list.
    llManager.scrollToPositionWithOffset(pos, y);
  }

  /**
   * No-op here; a subclass that enables load-more supplies the paging.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  /**
   * No-op here; subclasses override it to reload the current tab.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

  }
}
