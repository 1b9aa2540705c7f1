/*
 * Lets a passenger rate the drivers and vehicles of one order. On creation it reads the order
 * number from the launching intent, fetches that order's driver entries and shows them in a list
 * through CommentAdapter. Tapping submit turns the same list, with whatever selections the rows
 * now hold, into a batch rating request: entries with driver type 1 go to the main-line infos and
 * all others to the diversion infos. Submission is blocked while any entry lacks a positive score,
 * and after a successful submit the page closes two seconds later.
 */
package cn.quadavan.customer.intercity2.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.CommentAdapter;
import cn.quadavan.customer.intercity2.bean.AllDriverInfo;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.CommentLabelConfig;
import cn.quadavan.customer.intercity2.bean.request.OrderDeleteRequest;
import cn.quadavan.customer.intercity2.bean.request.SubmitCommentRequest;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价界面
 */
public class CommentNewActivity extends TopBarActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.other_comment)
    EditText otherComment;

    /**
     * Read from the "orderNo" intent extra in initData and passed unchanged into the driver-info
     * request.
     */
    private String orderNo;

    private CommentAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it is only changed in place with clear and
     * addAll and never reassigned; that way the adapter and createBatchDyict both see the loaded
     * rows.
     */
    private List<AllDriverInfo> list = new ArrayList<>();

    private IntercityServices services;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_new);
        ButterKnife.bind(this);
        hideSpitGap();
        showSpitLine();
        setTopBarTitle("评价");

        // initView runs first so the adapter exists before the fetch started in initData can
        // deliver rows and call notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData(){
        orderNo = getIntent().getStringExtra("orderNo");

        // The services instance created here is also used by createBatchDyict.
        services = RetrofitUtils.createApi(IntercityServices.class, "https://api.intercity.example/");

        getDriverInfoByOrderNo();
    }

    private void initView(){
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(this, list);

        rv.setAdapter(adapter);
    }

    /***************************************************************************************
     * 描述：根据订单号获取车辆和司机信息-主线+摆渡
     */
    public void getDriverInfoByOrderNo(){

        OrderDeleteRequest request = new OrderDeleteRequest();
        request.setOrderNo(orderNo);

        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // subscription is disposed at ON_DESTROY, so a late reply does not touch the list or the
        // adapter.
        services.getDriverInfoByOrderNo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<AllDriverInfo>>>(this) {

                    @Override
                    public void success(BaseResponse<List<AllDriverInfo>> baseListResponse) {
                        // A null or empty result leaves the current rows as they are, so on the
                        // first load the list simply stays empty.
                        if (baseListResponse.getData() != null && baseListResponse.getData().size() > 0){
                            list.clear();
                            list.addAll(baseListResponse.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /***************************************************************************************
     * 描述：批量提交司机/车辆评价信息（主线/摆渡）
     */
    public void createBatchDyict(){

        // Builds one InfosBean per loaded entry, copying the order, line and driver fields; the
        // score and labels come from the entry's selected label config.
        SubmitCommentRequest request = new SubmitCommentRequest();
        request.setOtherCommentContent(otherComment.getText().toString());

        List<SubmitCommentRequest.InfosBean> mainInfos = new ArrayList<>();
        List<SubmitCommentRequest.InfosBean> diversionInfos = new ArrayList<>();
        for (AllDriverInfo firdinfo : list){
            SubmitCommentRequest.InfosBean firinfosBean = new SubmitCommentRequest.InfosBean();

            firinfosBean.setOrderNo(firdinfo.getOrderNo());
            firinfosBean.setOrderId(firdinfo.getOrderId());
            firinfosBean.setOrderName(firdinfo.getOrderName());
            firinfosBean.setTotalLineGroupId(firdinfo.getTotalLineGroupId());
            firinfosBean.setTotalLineGroupName(firdinfo.getTotalLineGroupName());
            firinfosBean.setLineGroupId(firdinfo.getLineGroupId());

            // Each selected config overwrites the score and label lists. If two configs were
            // selected, the last one in getLabelConfigs order is the one sent.
            for (CommentLabelConfig secdconfig : firdinfo.getLabelConfigs()){
                if (secdconfig.isSelect()){
                    firinfosBean.setScore(secdconfig.getScore());

                    List<Integer> secdIds = new ArrayList<>();
                    List<String> secdNames = new ArrayList<>();

                    // Driver type 1 reads the selected labels from the main label set; any other
                    // type reads them from the diversion set.
                    if (firdinfo.getDriverType() == 1){
                        for (CommentLabelConfig.LabelBean ll : secdconfig.getLabelList().getMain()){
                            if (ll.isSelect()){
                                secdIds.add(ll.getId());
                                secdNames.add(ll.getLabelName());
                            }
                        }

                    }else {
                        for (CommentLabelConfig.LabelBean ll : secdconfig.getLabelList().getDiversion()){
                            if (ll.isSelect()){
                                secdIds.add(ll.getId());
                                secdNames.add(ll.getLabelName());
                            }
                        }
                    }
                    // Ids and names are added in the same loop, so index i of both lists describes
                    // the same label.
                    firinfosBean.setLabelIds(secdIds);
                    firinfosBean.setLabelStr(secdNames);
                }
            }

            firinfosBean.setOtherComment(firdinfo.getOtherComment());
            firinfosBean.setVehicleNo(firdinfo.getVehicleNo());
            firinfosBean.setDriverId(firdinfo.getDriverId());
            firinfosBean.setDriverName(firdinfo.getDriverName());
            firinfosBean.setArrangeRunTime(firdinfo.getArrangeRunTime());

            // Only the diversion entries carry the pickup distance.
            if (firdinfo.getDriverType() == 1){
                mainInfos.add(firinfosBean);
            }else {
                firinfosBean.setKmPickUpDistance(firdinfo.getKmPickUpDistance());
                diversionInfos.add(firinfosBean);
            }

        }

        request.setMainLineInfos(mainInfos);
        request.setDiversionInfos(diversionInfos);

        // Validation runs after the whole request is built. The first entry with a score of zero
        // or less shows the message and returns, and nothing is sent.
        for (SubmitCommentRequest.InfosBean infosBean: request.getMainLineInfos()){
            if (infosBean.getScore() <= 0){
                MyHelper.showMsg(CommentNewActivity.this, "司机评分不能为空");
                return;
            }
        }

        for (SubmitCommentRequest.InfosBean infosBean: diversionInfos){
            if (infosBean.getScore() <= 0){
                MyHelper.showMsg(CommentNewActivity.this, "司机评分不能为空");
                return;
            }
        }

        // On success the message is shown, then a Handler created in this main-thread callback
        // runs finish after 2000 ms.
        services.createBatchDyict(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {

                    @Override
                    public void success(BaseResponse baseResponse) {
                        MyHelper.showMsg(CommentNewActivity.this, "评价成功");
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                });
    }

    /**
     * Bound to the submit button. Any other view id falls through to TopBarActivity's handler.
     */
    @Override
    @OnClick(R.id.submit)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit:
                createBatchDyict();
                break;
            default:
                super.onClick(view);
                break;
        }
    }


}
