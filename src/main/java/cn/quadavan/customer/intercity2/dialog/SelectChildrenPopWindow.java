/*
 * Lets the user mark one of the offered seats as a child seat. The constructor starts a request
 * for tip texts, then builds the grid's list from a "无" placeholder followed by every given seat
 * with a positive child price. The seat entries are the caller's own objects, so the isChildren
 * flag set by a tap is what the caller reads back. The OnSureListener carries no data: close
 * clears every flag and then notifies, while sure first rejects a child seat when only one seat
 * was passed, then dismisses and notifies.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.intercity2.adapter.ChildrenSeatSelectAdapter;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.DefaultSubscriber;
import cn.quadavan.customer.util.NumUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择座位
 */
public class SelectChildrenPopWindow extends BasePopupWindow {
    @BindView(R.id.close)
    LinearLayout close;

    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.rule)
    LinearLayout rule;

    @BindView(R.id.sure)
    TextView sure;

    @BindView(R.id.tip)
    TextView tip;

    @BindView(R.id.rv)
    RecyclerView rv;

    private ChildrenSeatSelectAdapter adapter;
    /**
     * Grid data: the placeholder first, then the seats that offer a child price.
     */
    private List<SeatDetail.ArrangeSectionSeatVOsBean> seatChildren = new ArrayList<>();
    private Context context;
    private OnSureListener onSureListener;
    /**
     * The caller's full seat list; sure checks its size, and its entries are the objects flagged
     * through the grid.
     */
    private List<SeatDetail.ArrangeSectionSeatVOsBean> seatVOsBeans;


    public SelectChildrenPopWindow(Context context, List<SeatDetail.ArrangeSectionSeatVOsBean> seatVOsBeans) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_select_children, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.context = context;
        this.seatVOsBeans = seatVOsBeans;
        // Runs asynchronously; tip is filled in later, when the response arrives on the main
        // thread.
        childrenSeatTipsList();
        seatChildren.clear();
        // The placeholder is a fresh bean holding only a seat name and is not in seatVOsBeans, so
        // choosing it just clears the flags on the real seats.
        SeatDetail.ArrangeSectionSeatVOsBean arrangeSectionSeatVOsBean = new SeatDetail.ArrangeSectionSeatVOsBean();
        SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean data = new SeatDetail.ArrangeSectionSeatVOsBean.ExnInfBean();
        data.setSeat_name("无");
        arrangeSectionSeatVOsBean.setExnInf(data);
        seatChildren.add(arrangeSectionSeatVOsBean);
        for (SeatDetail.ArrangeSectionSeatVOsBean bean : seatVOsBeans) {
            // An empty price is skipped before parsing; e.g. prices "", "0" and "30" leave only
            // the "30" seat next to the placeholder.
            if (!TextUtils.isEmpty(bean.getSeatChildPrice()) && NumUtil.getInt(bean.getSeatChildPrice()) > 0) {
                seatChildren.add(bean);
            }
        }
        adapter = new ChildrenSeatSelectAdapter(seatChildren, mContext);
        adapter.setOnItemClickListener(new ChildrenSeatSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SeatDetail.ArrangeSectionSeatVOsBean entity) {
                // Single choice over the whole grid, placeholder included, using the same flag the
                // caller reads.
                for (SeatDetail.ArrangeSectionSeatVOsBean item : seatChildren) {
                    item.setChildren(false);
                }
                entity.setChildren(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Three seats per grid row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(adapter);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @OnClick({R.id.close, R.id.sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Closing means no child seat: every flag is cleared before the listener is told,
                // so the caller sees none marked.
                for (SeatDetail.ArrangeSectionSeatVOsBean arrangeSectionSeatVOsBean : seatChildren) {
                    arrangeSectionSeatVOsBean.setChildren(false);
                }
                dismiss();
                if (onSureListener != null) {
                    onSureListener.onSureClick();
                }
                break;
            case R.id.sure:
                // Without a listener, sure neither checks nor dismisses.
                if (onSureListener != null) {
                    for (SeatDetail.ArrangeSectionSeatVOsBean arrangeSectionSeatVOsBean : seatVOsBeans) {
                        // The size test does not depend on the loop item, so this fires only when
                        // some seat is flagged and the list holds a single seat; e.g. one seat
                        // marked as child is refused and the window stays open.
                        if (arrangeSectionSeatVOsBean.isChildren() && seatVOsBeans.size() < 2) {
                            MyHelper.showMsg(mContext, "少于两个座位，不可以设置儿童票");
                            return;
                        }
                    }
                    dismiss();
                    onSureListener.onSureClick();
                }
                break;

        }
    }

    public interface OnSureListener {
        void onSureClick();
    }

    private void childrenSeatTipsList() {
        IntercityServices apiService = RetrofitUtils.createApi(IntercityServices.class, "https://service.example/");
        apiService.childrenSeatTipsList()
                .subscribeOn(Schedulers.io())           //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> value) {
                        // A null data field leaves tip unchanged; an empty array sets it to an
                        // empty string.
                        if (value.getData() != null) {
                            String string = "";
                            for (int i = 0; i < value.getData().size(); i++) {
                                JsonObject object = value.getData().get(i).getAsJsonObject();
                                // Joins each item's content as numbered lines, e.g. contents A and
                                // B give "1.A", a newline, then "2.B".
                                if (i == 0) {
                                    string = string + (i + 1) + "." + object.get("content").getAsString();
                                } else {
                                    string = string + "\n" + (i + 1) + "." + object.get("content").getAsString();
                                }
                            }
                            tip.setText(string);
                        }
                    }
                });
    }

}
