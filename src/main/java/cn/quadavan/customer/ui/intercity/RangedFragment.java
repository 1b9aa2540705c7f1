/*
 * Lets the user pick a start and a destination city for intercity lines, or tap a saved frequent
 * line, and then opens the trip-choice screen that matches the line's version. refreshLines loads
 * the line index into initData and fills the frequent-line list. It then appends combination lines
 * fetched by getEfficientList, tagged as version "4". filterLine, doQuery and the city picker all
 * read the same initData, so a query can only match lines after a refresh has succeeded. City
 * picks return through onActivityResult with request code 20 and pass through selectedCity and
 * selectLine, which keep the two city labels and the stored area ids in step.
 */
package cn.quadavan.customer.ui.intercity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.LvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.enums.LineType;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarNewActivity;
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarZHActivity;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.intercity.coach.ChoiceCityActivity;
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity;
import cn.quadavan.customer.util.DialogUtil;

import com.annimon.stream.Stream;
import com.selsaza.p.dycom.http.DyHpTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RangedFragment extends RxFragment implements View.OnClickListener {
    private View contentView;
    private TextView tvStartCity, tvEndCity;
    private LvBindAdapter<Map<String, Object>> oftenLineAdapter;

    /**
     * Time in milliseconds of the last successful line refresh; 0 before any refresh, which makes
     * the five-minute check in choiceCity always ask for a refresh.
     */
    private long lastRefreshTime = 0;
    // 标识是否正在前往选择城市页面
    private boolean isGoingToChoiceCity = false;

    /**
     * Area ids of the chosen start and destination; they are swapped by transposition and passed
     * to the trip-choice screens.
     */
    private String startAreaId;
    private String endAreaId;


    /**
     * The "data" object of the last line-index response; null until the first refresh succeeds.
     */
    private JsonObject initData;
    /**
     * Version string of the last line matched in doQuery; it decides which trip-choice screen
     * opens.
     */
    private String system_version;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_ranged, container, false);
        init();
        return contentView;
    }


    private void init() {
        initView();
    }

    /** 初始化视图 */
    private void initView() {
        tvStartCity = (TextView) contentView.findViewById(R.ViewId.tvStartCity);
        tvEndCity = (TextView) contentView.findViewById(R.ViewId.tvEndCity);
        initOftenLineLv();

        Stream.of(R.ViewId.tvStartCity, R.ViewId.tvEndCity, R.ViewId.btnQuery, R.ViewId.tlTransposition)
                .forEach(p -> contentView.findViewById(p).setOnClickListener(this));

        // The first load passes no follow-up, so nothing opens once it finishes.
        refreshLines(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
            // The guard is cleared before the result code is checked, so cancelling the picker
            // still unlocks it.
            isGoingToChoiceCity = false;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 20) {
            // choiceFlag tells whether the returned city is the start or the destination; id is
            // that city's area id.
            selectedCity(
                    data.getStringExtra("selectedCity")
                    ,data.getStringExtra("choiceFlag")
                    ,data.getStringExtra("id")
            );
        }
    }

    /** 初始化常用线路列表 */
    private void initOftenLineLv() {
        oftenLineAdapter = new LvBindAdapter<>(getActivity(), R.layout.often_line_item, 8, 0);
        ListView lv = contentView.findViewById(R.ViewId.lvOften);
        // 点击常用线路后直接查询
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // The item is read from the adapter's list, which reloadOftenLine fills from
            // "often_list", so position matches what is shown.
            Map<String, Object> itemMap = oftenLineAdapter.getItem(position);
            String start = itemMap.get("start_address")+"", end = itemMap.get("end_address")+"";
            // A frequent line carries its own station ids, so it is queried straight away without
            // changing the city labels or the stored area ids.
            doQuery(start, end, (String) itemMap.get("start_station_id"), (String) itemMap.get("end_station_id"));
        });
        lv.setAdapter(oftenLineAdapter);
    }

    /** 查询 */
    private void doQuery(String startCity, String endCity,String startAreaId,String endAreaId) {
        // A city counts as missing when it is empty or still shows its placeholder prompt.
        boolean sFlag = TextUtils.isEmpty(startCity) ? true : "请选择出发城市".equals(startCity);
        boolean eFlag = TextUtils.isEmpty(endCity) ? true : "请选择目的城市".equals(endCity);
        if (sFlag) {
            MyHelper.showMsg(getActivity(), "请选择出发城市");
            return;
        }
        if (eFlag) {
            MyHelper.showMsg(getActivity(), "请选择目的城市");
            return;
        }
        // filterLine returns an empty list when initData is not loaded, so no line is found before
        // the first refresh, and initData is non-null from here on.
        ArrayList<String> line = new ArrayList<>(filterLine(startCity, endCity));
        if (line.isEmpty()) {
            MyHelper.showMsg(getActivity(), "没有线路：" + startCity + " -> " + endCity + ",请重新选择！");
            return;
        }
        // isNew stays true only if every matching line has system_version "2"; any other version
        // routes to the legacy or combination screen.
        Boolean isNew =true;

        int type = 1;
        JsonArray all_line_list = initData.getAsJsonObject("station_data").getAsJsonArray("all_line_list");
        for (JsonElement jsonElement : all_line_list) {
            String start_address = GsonHelper.joAsString(jsonElement, "start_address");
            String end_address = GsonHelper.joAsString(jsonElement, "end_address");
            if (startCity.equals(start_address) && endCity.equals(end_address)) {
               system_version =GsonHelper.joAsString(jsonElement, "system_version");
                // For example, a version "1" match sets isNew to false and leaves type at 1, so
                // the legacy path is used.
                if(!system_version.equals("2")){
                    isNew =false;
                }

                // A version "4" line is a combination line appended by getEfficientList; the first
                // one found ends the scan with type 3.
                if(system_version.equals("4")){
                    type =3;
                    break;
                }
            }

        }

        if(isNew){
            ChoiceTripCarBean bean=new ChoiceTripCarBean();
            bean.setStartAreaId(startAreaId);
            bean.setEndAreaId(endAreaId);
            bean.setStartAddress(startCity);
            bean.setEndAddress(endCity);
            bean.setLineIds(line);
            Intent it = new Intent(getActivity(), ChoiceTripCarNewActivity.class);
            it.putExtra("ChoiceTripCarBean", bean);
            startActivity(it);
        }else {
            if(type==1){
                JsonObject ps = ((MyApplication)getActivity().getApplication()).getTransParams("cityLines");
                // The legacy path sends all matching line ids as one comma-joined string, for
                // example "12,15", and opens ChoiceTripCarActivity with the returned data as JSON
                // text.
                ps.addProperty("line_ids", StringUtils.join(line, ","));
                new DyHpTask().launchTrans(getActivity(), ps, null, res -> {
                    JsonObject data = res.getAsJsonObject("data");
                    Intent it = new Intent(getActivity(), ChoiceTripCarActivity.class);
                    it.putExtra("lineInfo", data.toString());
                    startActivity(it);
                });
            }else if(type==3){
                // Combination lines get the same bean as the new path but open
                // ChoiceTripCarZHActivity.
                ChoiceTripCarBean bean=new ChoiceTripCarBean();
                bean.setStartAreaId(startAreaId);
                bean.setEndAreaId(endAreaId);
                bean.setStartAddress(startCity);
                bean.setEndAddress(endCity);
                bean.setLineIds(line);
                Intent it = new Intent(getActivity(), ChoiceTripCarZHActivity.class);
                it.putExtra("ChoiceTripCarBean", bean);
                startActivity(it);
            }

        }
    }

    /** 选择了城市 */
    private void selectedCity(String city, String flag,String id) {
        // Any flag other than the start-city flag is treated as the destination.
        boolean isStart = "出发城市".equals(flag);
        // The other side's current label is kept, so picking one city never clears the city
        // already chosen for the other side.
        String another = MyHelper.getText(isStart ? tvEndCity : tvStartCity);
        if (isStart) {
            selectLine(city, another);
            startAreaId=id;
        }
        else{
            selectLine(another, city);
            endAreaId=id;
        }
    }

    /** 选择好 出发城市、目的城市 */
    private void selectLine(String startCity, String endCity) {
        boolean sFlag = TextUtils.isEmpty(startCity) ? true : "请选择出发城市".equals(startCity);
        boolean eFlag = TextUtils.isEmpty(endCity) ? true : "请选择目的城市".equals(endCity);

        // The tag is 1 when a real city is set and 0 when the label shows its placeholder.
        tvStartCity.setTag(sFlag ? 0 : 1);
        tvEndCity.setTag(eFlag ? 0 : 1);
        tvStartCity.setText(sFlag ? "请选择出发城市" : startCity);
        tvEndCity.setText(eFlag ? "请选择目的城市" : endCity);
        tvStartCity.setTextColor(getResources().getColor(sFlag ? R.color.nc_orange : R.color.ml_text_black));
        tvEndCity.setTextColor(getResources().getColor(eFlag ? R.color.nc_orange : R.color.ml_text_black));

        if (sFlag || eFlag)
            return;

        List<String> line = filterLine(startCity, endCity);
        // If no line joins the two cities, the destination is reset by calling again with an empty
        // end city. That call sets eFlag and returns early, so the recursion stops after one
        // level.
        if (line.isEmpty()) {
            selectLine(tvStartCity.getText().toString(), "");
        }
    }

    /** 选择城市 */
    private void choiceCity(String flag) {
        if (isGoingToChoiceCity)
            return;

        String startCity = MyHelper.getText(contentView, R.ViewId.tvStartCity);
        // The destination picker needs a start city first; the start picker can always be opened.
        if ("请选择出发城市".equals(startCity) && "目的城市".equals(flag)) {
            MyHelper.showMsg(getActivity(), "请先选择出发城市");
            return;
        }
        // 五分钟内不进行线路更新操作
        if ((Calendar.getInstance().getTimeInMillis() - lastRefreshTime) / (1000 * 60) < 5 && initData != null) {
            goToCities(flag);
            return;
        }
        refreshLines(() -> goToCities(flag));
    }

    private void goToCities(String flag) {
        // With no line data there is nothing to show, so the picker is not opened and the guard
        // stays clear.
        if (initData == null)
            return;

        isGoingToChoiceCity = true;
        JsonObject station_data = initData.getAsJsonObject("station_data");

        Intent it = new Intent(getActivity(), ChoiceCityActivity.class);
        it.putExtra("startCity", MyHelper.getText(tvStartCity));
        it.putExtra("choiceFlag", flag);
        // The station data goes to the picker through the application object rather than through
        // the intent; the picker's result comes back to onActivityResult with code 20.
        MyApplication.getInstance().setStationData(station_data.toString());
        startActivityForResult(it, 20);
    }

    /** 刷新线路 */
    private void refreshLines(Runnable after) {
        ProgressBar pb = contentView.findViewById(R.ViewId.progressBar);
        View flOfter = contentView.findViewById(R.ViewId.flOfter);
        flOfter.setVisibility(View.GONE);
        pb.setVisibility(View.VISIBLE);
        Map<String, String> ps = ((MyApplication)getActivity().getApplication()).getReqParams("api_intercity_v3","getLineIndexData");
        // Asks only for intercity lines, with tourist buses excluded.
        ps.put("line_type", LineType.INTERCITY.getOrdinal() + "");
        ps.put("is_tourist_bus","0");
        // An activity is passed only when there is a follow-up to run, which ties a user-started
        // refresh to the screen.
        HttpTask.launchGet(after == null ? null : getActivity(), ps, response -> {
            // The refresh time is recorded only on success, so a failed load leaves the
            // five-minute cache window unchanged.
            lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            initData = response.getAsJsonObject("data");
            // after runs once the joint lines are appended (or their request has failed), so the
            // station data handed to the city picker holds them.
            getEfficientList(after);
            reloadOftenLine();
        }, ()->{
            // This callback hides the progress bar and shows the frequent-line frame again; it was
            // hidden at the start of refreshLines.
            pb.setVisibility(View.GONE);
            flOfter.setVisibility(View.VISIBLE);
        });
    }
    /*
    * 拼城合集线路查询
    * */
    private void getEfficientList(Runnable after){
        IntercityCombinationServices apiService;
        apiService = RetrofitUtils.createApi(
                IntercityCombinationServices.class, "https://combination-api.example/");
        apiService
                .getEfficientList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The follow-up runs once the joint lines are in, or once the request has failed.
                .doAfterTerminate(() -> { if (after != null) after.run(); })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonArray> value) {
                        // A null payload leaves initData as it is; each refresh replaces initData
                        // first, so lines appended earlier are not counted twice.
                        if(value.getData() !=null){
                            JsonArray all_line_list = initData.getAsJsonObject("station_data").getAsJsonArray("all_line_list");
                        // Each combination line is renamed into the field names that filterLine,
                        // doQuery and the city picker read from all_line_list.
                        for (JsonElement jsonElement : value.getData().getAsJsonArray()) {
                            JsonObject item = new JsonObject();
                            item.add("id", jsonElement.getAsJsonObject().get("combinationLineId"));
                            item.add("start_address", jsonElement.getAsJsonObject().get("startAreaName"));
                            item.add("end_address", jsonElement.getAsJsonObject().get("endAreaName"));
                            item.add("line_group_id", jsonElement.getAsJsonObject().get("combinationLineSectionId"));
                            item.add("line_group_name", jsonElement.getAsJsonObject().get("combinationLineSectionName"));
                            item.add("start_city_name", jsonElement.getAsJsonObject().get("startCityName"));
                            item.add("end_city_name", jsonElement.getAsJsonObject().get("endCityName"));
                            item.add("start_station_id", jsonElement.getAsJsonObject().get("startAreaId"));
                            item.add("end_station_id", jsonElement.getAsJsonObject().get("endAreaId"));
                            // Version "4" marks the entry so that doQuery sends a match to
                            // ChoiceTripCarZHActivity.
                            item.addProperty("system_version", "4");
                            all_line_list.add(item);
                        }
                    }
                    }
                });


    }
    /** 筛选物理站点线路 */
    private List<String> filterLine(String startCity, String endCity) {
        // An empty list is returned when nothing is loaded or a placeholder is still shown;
        // doQuery and selectLine treat that as "no line".
        if (initData == null || !initData.has("station_data")) {
            return Collections.emptyList();
        }

        if ("请选择出发城市".equals(startCity) || "请选择目的城市".equals(endCity)) {
            return Collections.emptyList();
        }

        JsonObject station_data = initData.getAsJsonObject("station_data");
        if (!station_data.has("all_line_list")) {
            return Collections.emptyList();
        }
        JsonArray all_line_list = station_data.getAsJsonArray("all_line_list");

        // Only exact name matches on both ends count, and the result holds each matching line's
        // "id" in array order.
        return Stream.of(all_line_list)
                .filter(p -> {
                    String start_address = GsonHelper.joAsString(p, "start_address");
                    String end_address = GsonHelper.joAsString(p, "end_address");
                    return startCity.equals(start_address) && endCity.equals(end_address);
                }).map(p -> GsonHelper.joAsString(p, "id")).toList();
    }

    /** 刷新常用线路 */
    private void reloadOftenLine() {
        if (initData == null || !initData.has("often_list")) {
            return;
        }
        // The adapter's list is cleared and refilled, so the frequent-line list always mirrors the
        // latest "often_list".
        oftenLineAdapter.getItemList().clear();
        JsonArray often_list = initData.getAsJsonArray("often_list");
        // Each JSON object becomes a map, which is the item type the adapter and the item click
        // handler read.
        oftenLineAdapter.getItemList().addAll(
                Stream.of(often_list).map(p -> GsonHelper.toMap(p.getAsJsonObject())).toList());
        oftenLineAdapter.notifyDataSetChanged();
    }

    /** 互换位置 */
    private void transposition() {
        String startCity = MyHelper.getText(tvStartCity);
        String endCity = MyHelper.getText(tvEndCity);
        boolean sFlag = TextUtils.isEmpty(startCity) ? true : "请选择出发城市".equals(startCity);
        boolean eFlag = TextUtils.isEmpty(endCity) ? true : "请选择目的城市".equals(endCity);

        // Swapping needs both cities set; otherwise the labels and area ids are left untouched.
        if (sFlag || eFlag)
            return;
        // The area ids are swapped together with the labels so that a later query sends the ids in
        // the new order.
        String temp = this.startAreaId;
        this.startAreaId= this.endAreaId;
        this.endAreaId= temp;
        // selectLine runs the usual line check, so a reversed pair with no line has its
        // destination reset to the placeholder.
        selectLine(endCity, startCity);

    }

    /** 联系客服 */
    private void callHotLine() {
        Dialog dlg = DialogUtil.createCancelConfirmDlg(getActivity(), "立即拨打客服电话？",
                v -> MyHelper.callMobile(getActivity(), "000-00000000"));
        // Touching outside the dialog dismisses it without dialling.
        dlg.setCanceledOnTouchOutside(true);
        ((TextView) dlg.findViewById(R.ViewId.btnConfirm)).setText("拨打");
        dlg.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.ViewId.btnQuery:// 查询线路
                doQuery(MyHelper.getText(tvStartCity), MyHelper.getText(tvEndCity),this.startAreaId,this.endAreaId);
                break;
            case R.ViewId.tvEndCity:
            case R.ViewId.tvStartCity:// 选择出发、目的城市
                // Both city labels share one branch, and the flag string tells choiceCity and the
                // picker which side is being chosen.
                choiceCity(v.getId() == R.ViewId.tvStartCity ? "出发城市" : "目的城市");
                break;
            case R.ViewId.tlTransposition:// 互换位置
                transposition();
                break;
        }
    }
}
