/*
 * Shows a bottom popup with a title, body text and two buttons, all tied to one order number;
 * callers can change the four texts through the setters. Cancel dismisses the popup and finishes
 * the host activity. Confirm dismisses it, asks the intercity service for the order's supplement
 * record, and on a non-null reply opens a detail screen picked by supplement type, then finishes
 * the host. Both paths cast the host Context to TopBarActivity, so the popup must be created with
 * such an activity. The setters write into views bound in the constructor, so they work only after
 * construction.
 */
package cn.quadavan.customer.intercity2.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.quadavan.customer.R;
import cn.quadavan.customer.intercity2.activity.ChangeAddressDetailActivity;
import cn.quadavan.customer.intercity2.activity.ChangeOrderDetailActivity;
import cn.quadavan.customer.intercity2.activity.RefundCostDetailActivity;
import cn.quadavan.customer.intercity2.activity.SupplementOrderDetailActivity;
import cn.quadavan.customer.intercity2.bean.BaseResponse;
import cn.quadavan.customer.intercity2.bean.request.OrderDeleteRequest;
import cn.quadavan.customer.intercity2.enums.SupplementType;
import cn.quadavan.customer.intercity2.http.retrofit.IntercityServices;
import cn.quadavan.customer.intercity2.http.retrofit.RetrofitUtils;
import cn.quadavan.customer.intercity2.http.rx.ProgressSubscriber;
import cn.quadavan.customer.ui.base.TopBarActivity;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BottomRemarkPopWindow extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Created once per popup in the constructor and used only by supplementNoQuery.
     */
    private IntercityServices services;
    /**
     * Sent as-is in the supplement query; it is not checked here.
     */
    private String orderNo;


    public BottomRemarkPopWindow(Context mContext, String orderNo) {
        super(mContext);
        // Stores the host in the inherited mContext field. The click handler and the network
        // callback cast this field to TopBarActivity and use it to start activities.
        this.mContext = mContext;
        this.orderNo = orderNo;
        services = RetrofitUtils.createApi(IntercityServices.class, "https://intercity.example/");
        // The layout is inflated with a null parent, so its root layout params are dropped; width
        // and height are set on the popup itself on the next lines.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_bottom_remark, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must happen before any setter call, because the setters write to the TextViews
        // filled in here.
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    public void setCancel(String cancel) {
        this.cancel.setText(cancel);
    }

    public void setSure(String sure) {
        this.sure.setText(sure);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onClick(View view) {
        // Dismissing first closes the popup whichever button was tapped, before the activity is
        // finished or the request starts.
        dismiss();
        switch (view.getId()) {
            // Cancel closes the whole host screen, not just the popup; a host that is not a
            // TopBarActivity throws ClassCastException here.
            case R.id.cancel:
                ((TopBarActivity) mContext).finish();
                break;
            case R.id.sure:
                //去补款明细页面
                supplementNoQuery();
                break;
        }
    }

    private OnSureListener onSureListener;

    public interface OnSureListener {
        void onSureClick();
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    private void supplementNoQuery() {
        OrderDeleteRequest orderDeleteRequest = new OrderDeleteRequest();
        orderDeleteRequest.setOrderNo(orderNo);
        // Runs the request on the io scheduler and delivers the result on the main thread. The
        // main thread is needed because the success callback starts activities and finishes the
        // host.
        services.supplementNoQuery(orderDeleteRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        // A null data payload does nothing: no detail screen opens and the host
                        // stays open. Otherwise data must carry both supplementType and
                        // supplementNo as string members.
                        if (value.getData() != null) {
                            supplementDetail(value.getData().get("supplementType").getAsString(),
                                    value.getData().get("supplementNo").getAsString());
                            ((TopBarActivity) mContext).finish();
                        }
                    }
                });
    }

    /**
     * Maps a supplement type code to a detail activity and passes bizOrderNo under the extra of
     * the same name. A code that maps to no type returns silently, but the caller still finishes
     * the host afterwards. Example: PART_REFUND_SUPPLEMENT and ORDER_REFUND_SUPPLEMENT both open
     * RefundCostDetailActivity.
     */
    private void supplementDetail(String code, String bizOrderNo) {
        SupplementType supplementType = SupplementType.getSupplementType(code);
        if (supplementType == null) return;
        Intent intent = new Intent();
        // A SupplementType with no case below starts nothing.
        switch (supplementType) {
            case CHANGE_SEAT://改签-补款
                intent.setClass(mContext, ChangeOrderDetailActivity.class);
                intent.putExtra("bizOrderNo", bizOrderNo);
                mContext.startActivity(intent);
                break;
            case PART_REFUND_SUPPLEMENT://部分退款补款
            case ORDER_REFUND_SUPPLEMENT://退款补款
                intent.setClass(mContext, RefundCostDetailActivity.class);
                intent.putExtra("bizOrderNo", bizOrderNo);
                mContext.startActivity(intent);
                break;
            case CHANGE_ADDRESS://上门补款
                intent.setClass(mContext, ChangeAddressDetailActivity.class);
                intent.putExtra("bizOrderNo", bizOrderNo);
                mContext.startActivity(intent);
                break;
            case MARK_UP_BAGGAGE_DIFF://行李补款
            case OTHER_PAY_SUPPLEMENT://其他补款
                intent.setClass(mContext, SupplementOrderDetailActivity.class);
                intent.putExtra("bizOrderNo", bizOrderNo);
                mContext.startActivity(intent);
                break;
        }
    }
}
