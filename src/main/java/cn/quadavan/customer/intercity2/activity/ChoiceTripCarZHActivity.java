/*
 * Loads the remark and the combined sections for one start/end area pair, read from the
 * ChoiceTripCarBean extra, into a list of maps. onCreate builds the service and adapter, then
 * starts getRemark and pageQuerySection. pageQuerySection calls itself with current increased for
 * as long as a page comes back full, so the whole result set ends up in the list. current is the
 * paging state shared by those calls. Tapping a row builds a ChoiceTripCarZHBean from that row and
 * the pair, then fetches the remark again for the next step.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.BR;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarZHBean;
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityCombinationServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * The joint-line (联运) schedule list of one city pair. NewRangedFragment opens it with the
 * "ChoiceTripCarBean" extra when a matching line is at system version "4"; it shows the line
 * remark and the combined sections the server finds for the pair. Tapping a trip confirms the remark
 * and opens its booking (GoToChoiceSeatSubscriber, ChoiceDetailZHActivity).
 */
public class ChoiceTripCarZHActivity extends TopBarActivity implements OnRvItemClickListener {

    /**
     * Read once in onCreate and used without a null check, so the caller must pass the extra.
     */
    private ChoiceTripCarBean choiceTripCarBean;
    private IntercityCombinationServices services;
    private RvBindAdapter<Map<String, Object>> arrangesAdapter;
    private RecyclerView rv;
    private TextView nodata;
    private TextView remark;
    /**
     * 1-based page number shared by every pageQuerySection call. It is only ever increased, never
     * reset.
     */
    private int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_trip_car_zh);
        choiceTripCarBean = (ChoiceTripCarBean) getIntent().getSerializableExtra("ChoiceTripCarBean");
        setTopBarTitle(choiceTripCarBean.getStartAddress() + " - " + choiceTripCarBean.getEndAddress());
        services = RetrofitUtils.createApi(IntercityCombinationServices.class, "https://api.intercity.example/");

        rv = findViewById(R.id.rv);
        nodata = findViewById(R.id.tvNoData);
        remark = findViewById(R.id.remark);
        // Each record map is bound through BR.itemMap. Item clicks reach onItemClick with that map
        // as customData.
        arrangesAdapter = new RvBindAdapter<>(this, R.layout.item_trip_car_zh, BR.itemMap, BR.click);
        arrangesAdapter.setOnRvItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(arrangesAdapter);

        // Both requests start at once and may finish in either order; each one touches only its
        // own views.
        getRemark();
        pageQuerySection();
    }

    private void getRemark() {
        services.getRemark(choiceTripCarBean.getStartAreaId(), choiceTripCarBean.getEndAreaId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        // TextUtils.isEmpty treats null as empty, so a missing remark hides the
                        // view.
                        remark.setVisibility(TextUtils.isEmpty(response.getData()) ? View.GONE : View.VISIBLE);
                        remark.setText(response.getData());
                    }
                });
    }

    private void pageQuerySection() {
        QuerySectionRequest request = new QuerySectionRequest();
        request.setCurrent(current);
        // Page size 10 must match the full-page test in success.
        request.setSize(10);
        // Area ids are parsed as decimal ints, so a non-numeric id throws NumberFormatException
        // here, during onCreate.
        request.setStartStationId(Integer.parseInt(choiceTripCarBean.getStartAreaId()));
        request.setEndStationId(Integer.parseInt(choiceTripCarBean.getEndAreaId()));
        services.pageQuerySection(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // Page 1 replaces the list; later pages append to it.
                        if (current == 1) {
                            arrangesAdapter.getItemList().clear();
                        }
                        JsonArray records = response.getData().getAsJsonArray("records");
                        for (JsonElement record : records) {
                            arrangesAdapter.getItemList().add(GsonHelper.toMap(record.getAsJsonObject()));
                        }
                        arrangesAdapter.notifyDataSetChanged();
                        // The empty view depends on the total list, not this page, so a short last
                        // page keeps the earlier rows visible.
                        boolean empty = arrangesAdapter.getItemList().isEmpty();
                        rv.setVisibility(empty ? View.GONE : View.VISIBLE);
                        nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
                        // A full page means more may follow, so the next page is fetched at once
                        // until one comes back short. With 23 records, pages 1 and 2 return 10
                        // each, page 3 returns 3 and stops, and current ends at 3. With exactly
                        // 20, an empty page 3 ends it.
                        if (records.size() == 10) {
                            current++;
                            pageQuerySection();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(View view, Object customData, int position) {
        @SuppressWarnings("unchecked")
        Map<String, Object> item = (Map<String, Object>) customData;
        ChoiceTripCarZHBean bean = new ChoiceTripCarZHBean();
        bean.setStartAreaId(choiceTripCarBean.getStartAreaId());
        bean.setEndAreaId(choiceTripCarBean.getEndAreaId());
        bean.setStartCity(choiceTripCarBean.getStartAddress());
        bean.setEndCity(choiceTripCarBean.getEndAddress());
        // String.valueOf turns a missing key into the text "null". A numeric value becomes
        // whatever string form it was parsed into in the map.
        bean.setCombinationLineSectionId(String.valueOf(item.get("combinationLineSectionId")));
        bean.setCombinationStartParkName(String.valueOf(item.get("combinationStartParkName")));
        bean.setCombinationEndParkName(String.valueOf(item.get("combinationEndParkName")));
        bean.setArrangeSectionNo(String.valueOf(item.get("arrangeSectionNo")));
        // The remark is fetched again for the same area ids. GoToChoiceSeatSubscriber receives the
        // bean and this activity, and its handling of the result decides what follows.
        services.getRemark(bean.getStartAreaId(), bean.getEndAreaId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new GoToChoiceSeatSubscriber(this, bean, this));
    }
}
