/*
 * Builds bottom popups with the pickerview library. One factory returns a preset city options
 * picker builder; the others use TimePickerBuilder only as a host for a custom layout. Each hosted
 * popup inflates base_pop_root, sets its vNav spacer to the virtual navigation bar height and adds
 * the caller's layout to flContent. It then hands the inflated view or binding to a callback for
 * further setup. buildChooseRvPop builds on buildBasePop to add a titled list with a close button,
 * and its callback gets the content view and the list adapter.
 */
package cn.quadavan.customer.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.custom.SpaceItem;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Map;

public class PopUtil {

    private PopUtil() {
    }

    /**
     * Returns the builder rather than a built picker, so callers can still change settings and
     * must call build() themselves.
     */
    public static OptionsPickerBuilder optionsPickerBuilder(Context context,OnOptionsSelectListener listener) {
        // Text sizes come from pixel dimension resources converted through ScreenUtil.px2sp; all
        // three wheels start at index 0 and do not wrap, and a tap outside cancels the picker.
        OptionsPickerBuilder optionsPickerBuilder=new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context,listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(ScreenUtil.px2sp(context,context.getResources().getDimensionPixelOffset(R.dimen.ts26)))
                .setTitleSize(ScreenUtil.px2sp(context,context.getResources().getDimensionPixelOffset(R.dimen.ts30)))
                .setTitleColor(context.getResources().getColor(R.color.ml_text_black))
                .setSubmitColor(context.getResources().getColor(R.color.ml_text_blue))
                .setCancelColor(context.getResources().getColor(R.color.ml_text_blue))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(ScreenUtil.px2sp(context,context.getResources().getDimensionPixelOffset(R.dimen.ts30)))
                .setLineSpacingMultiplier(1.8f)
                .isCenterLabel(false)
                .setCyclic(false,false,false)
                .setSelectOptions(0,0,0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true);
        return optionsPickerBuilder;
    }

    /**
     * The time-select listener is null, so no time callback runs; the popup serves only as a
     * container for the given layout, and the consumer, when not null, receives the inflated
     * content view during layout setup.
     */
    public static TimePickerView buildBasePop(Context context, int layout, Consumer<View> consumer) {
        TimePickerView pop = new TimePickerBuilder(context, null)
                .setLayoutRes(R.layout.base_pop_root, v -> {
                    ViewGroup flContent=v.findViewById(R.id.flContent);
                    View vNav=v.findViewById(R.id.vNav);
                    // The bottom spacer takes the navigation bar height so the content sits above
                    // the on-screen navigation keys.
                    ViewGroup.LayoutParams lp=vNav.getLayoutParams();
                    int bottomHeight= ScreenUtil.getVirtualNavigationBarHeight(context);
                    lp.height=bottomHeight;
                    View contentV=View.inflate(context,layout,null);
                    flContent.addView(contentV);
                    if(consumer!=null) {
                        consumer.accept(contentV);
                    }
                }).isDialog(false).build();
        return pop;
    }

    /**
     * Works like buildBasePop but inflates through data binding; this overload keeps outside taps
     * dismissing the popup.
     */
    public static TimePickerView buildBase2Pop(Context context, int layout, Consumer<ViewDataBinding> consumer) {
       return buildBase2Pop(context,layout,true,consumer);
    }

    /**
     * cancelAble goes to setOutSideCancelable, so false keeps the popup open when the area outside
     * it is tapped.
     */
    public static TimePickerView buildBase2Pop(Context context, int layout,boolean cancelAble, Consumer<ViewDataBinding> consumer) {
        TimePickerView pop = new TimePickerBuilder(context, null)
                .setLayoutRes(R.layout.base_pop_root, v -> {
                    ViewGroup flContent=v.findViewById(R.id.flContent);
                    View vNav=v.findViewById(R.id.vNav);
                    ViewGroup.LayoutParams lp=vNav.getLayoutParams();
                    int bottomHeight= ScreenUtil.getVirtualNavigationBarHeight(context);
                    lp.height=bottomHeight;
                    // Inflated with no parent and without attaching, then added to flContent by
                    // hand so the content sits inside the root frame.
                    ViewDataBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),layout,null,false);
                    flContent.addView(binding.getRoot());
                    if(consumer!=null) {
                        consumer.accept(binding);
                    }
                }).isDialog(false).setOutSideCancelable(cancelAble).build();
        return pop;
    }

    /**
     * title fills tvTitle, a null or empty addHint hides llAdd, and itemLayout is the row layout
     * for the list; the consumer receives the content view and the adapter so it can load rows.
     */
    public static TimePickerView buildChooseRvPop(Context context, String title,String addHint,int itemLayout, BiConsumer<View,RvBindAdapter> consumer) {
        // A one-element array lets the close-button lambda, created before pop exists, reach the
        // popup; it is read only on click, after temp[0] is assigned below.
        TimePickerView[] temp=new TimePickerView[1];
        TimePickerView pop=buildBasePop(context,R.layout.pop_choose_rv,v -> {
            View fivClose=v.findViewById(R.id.fivClose);
            TextView tvTitle=v.findViewById(R.id.tvTitle);
            TextView tvAdd=v.findViewById(R.id.tvAdd);
            View llAdd=v.findViewById(R.id.llAdd);
            // The header views are optional in the layout, so each is null-checked before use.
            if(llAdd!=null) {
                llAdd.setVisibility(TextUtils.isEmpty(addHint)?View.GONE:View.VISIBLE);
            }
            if(tvTitle!=null) {
                tvTitle.setText(title);
            }
            if(tvAdd!=null) {
                tvAdd.setText(TextUtils.isEmpty(addHint)?"":addHint);
            }
            if(fivClose!=null) {
                fivClose.setOnClickListener(v2->{
                    temp[0].dismiss();
                });
            }
            // Rows are typed as maps of field name to value.
            final RvBindAdapter<Map<String, Object>> adapter = new RvBindAdapter<>(context,itemLayout, 8, 2);
            RecyclerView rv=v.findViewById(R.id.rv);
            final LinearLayoutManager llManager = new LinearLayoutManager(context);
            rv.setLayoutManager(llManager);
            // The SpaceItem decoration gets 7.6dp, converted to pixels, as its last argument.
            rv.addItemDecoration(new SpaceItem(0,0,0, ScreenUtil.dip2px(context,7.6f)));
            rv.setAdapter(adapter);
            // Runs after the adapter is attached, so the consumer can fill it right away.
            if(consumer!=null) {
                consumer.accept(v,adapter);
            }
        });
        temp[0]=pop;
        return pop;
    }
}
