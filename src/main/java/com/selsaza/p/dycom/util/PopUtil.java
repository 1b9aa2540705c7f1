/*
 * Builds the app's styled bottom pickers and pop-ups on top of the picker library.
 * timePickerBuilder and optionsPickerBuilder return builders that still need to be built, with
 * shared button texts, colours and sizes taken from resources. buildBasePop and buildBase2Pop
 * reuse a TimePickerBuilder with no listener as a generic pop-up host. Each inflates a root layout
 * holding a content frame and a spacer as tall as the virtual navigation bar, then puts the
 * caller's layout into the frame and passes it to the consumer. buildChooseRvPop builds on
 * buildBasePop to make a titled list pop-up with a close button and an optional add row.
 */
package com.selsaza.p.dycom.util;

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

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.util.ScreenUtil;
import com.selsaza.p.dycom.BR;
import com.selsaza.p.dycom.R;
import cn.quadavan.customer.custom.SpaceItem;

import java.util.Map;

public class PopUtil {

    private PopUtil() {}

    /**
     * Returns the builder unbuilt, so callers can override settings and set ranges before calling
     * build().
     */
    public static TimePickerBuilder timePickerBuilder(Context context, OnTimeSelectListener listener){
        TimePickerBuilder builder = new TimePickerBuilder(context, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("时间选择")
                .setTitleSize(ScreenUtil.px2sp(context, context.getResources().getDimensionPixelOffset(R.dimen.dy_ts30)))
                .setTitleColor(context.getResources().getColor(R.color.dy_text_black))
                .setSubmitColor(context.getResources().getColor(R.color.dy_text_blue))
                .setCancelColor(context.getResources().getColor(R.color.dy_text_blue))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(ScreenUtil.px2sp(context, context.getResources().getDimensionPixelOffset(R.dimen.dy_ts30)))
                .setLineSpacingMultiplier(1.8f)
                .setLabel("年","月","日","时","分","秒")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(true)
                .isCyclic(true)
                .isCenterLabel(false)
                .isDialog(false);
        return builder;
    }
    public static OptionsPickerBuilder optionsPickerBuilder(Context context, OnOptionsSelectListener listener){
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(ScreenUtil.px2sp(context, context.getResources().getDimensionPixelOffset(R.dimen.dy_ts26)))
                .setTitleSize(ScreenUtil.px2sp(context, context.getResources().getDimensionPixelOffset(R.dimen.dy_ts30)))
                .setTitleColor(context.getResources().getColor(R.color.dy_text_black))
                .setSubmitColor(context.getResources().getColor(R.color.dy_text_blue))
                .setCancelColor(context.getResources().getColor(R.color.dy_text_blue))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(ScreenUtil.px2sp(context, context.getResources().getDimensionPixelOffset(R.dimen.dy_ts30)))
                .setLineSpacingMultiplier(1.8f)
                .isCenterLabel(false)
                .setCyclic(false,false,false)
                .setSelectOptions(0, 0 ,0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true);
        return builder;
    }

    /**
     * 带有导航栏的弹出
     * @param context 上下文
     * @param layoutId 内容
     * @param consumer 回调 参数为内容布局的根视图
     * @return pickView
     */
    public static TimePickerView buildBasePop(Context context, int layoutId, Consumer<View> consumer) {
        TimePickerView pop = new TimePickerBuilder(context, null)
                .setLayoutRes(R.layout.dy_base_pop_root, v -> {
                    ViewGroup flContent = v.findViewById(R.id.flContent);
                    View vNav = v.findViewById(R.id.vNav);
                    ViewGroup.LayoutParams lp = vNav.getLayoutParams();
                    // The spacer takes the virtual navigation bar's height so the content sits
                    // above the system buttons.
                    lp.height = ScreenUtil.getVirtualNavigationBarHeight(context);
                    // The content is inflated without a parent and then added to the frame, so its
                    // root layout params come from the frame.
                    View contentV = View.inflate(context, layoutId, null);
                    flContent.addView(contentV);
                    if (consumer != null){
                        // The consumer receives the content root, not the outer root view, to wire
                        // up its views.
                        consumer.accept(contentV);
                    }
                })
                .isDialog(false)
                .build();
        return pop;
    }

    /**
     * 带有导航栏的弹出
     * @param context 上下文
     * @param layout 内容 布局文件内部使用DataBingdingUtil.inflater 并传入binding.root()
     * @param consumer 回调 参数为布局的binding，内部不需要findViewById()
     * @return pickView
     */
    public static TimePickerView buildBase2Pop(Context context, int layout, Consumer<ViewDataBinding> consumer){
        // Clicking outside closes this pop-up, because cancelAble defaults to true.
        return buildBase2Pop(context, layout, true, consumer);
    }

    /**
     * 带有导航栏的弹出
     * @param context 上下文
     * @param layoutId 内容 布局文件内部使用DataBingdingUtil.inflater 并传入binding.root()
     * @param consumer 回调 参数为布局的binding，内部不需要findViewById()
     * @param cancelAble 点击外部是否可以关闭
     * @return pickView
     */
    public static TimePickerView buildBase2Pop(Context context, int layoutId, boolean cancelAble, Consumer<ViewDataBinding> consumer) {
        TimePickerView pop = new TimePickerBuilder(context, null)
                .setLayoutRes(R.layout.dy_base_pop_root, v -> {
                    ViewGroup flContent = v.findViewById(R.id.flContent);
                    View vNav = v.findViewById(R.id.vNav);
                    ViewGroup.LayoutParams lp = vNav.getLayoutParams();
                    lp.height = ScreenUtil.getVirtualNavigationBarHeight(context);
                    // Inflates through data binding so the consumer can reach views through the
                    // binding instead of calling findViewById.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
                    flContent.addView(binding.getRoot());
                    if (consumer != null){
                        consumer.accept(binding);
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(cancelAble)
                .build();
        return pop;
    }


    /**
     * 弹出关闭按钮，标题选择内容，底部添加按钮，简易列表弹出框
     * @return popView
     */
    public static TimePickerView buildChooseRvPop(Context context, String title, String addHint, int itemLayout, BiConsumer<View ,RvBindAdapter> consumer) {
        // The close listener needs the pop-up, but a lambda can only capture effectively final
        // locals, and pop is not assigned until buildBasePop returns. This one-slot array is
        // filled afterwards and read when the close button is clicked.
        TimePickerView[] temp = new TimePickerView[1];
        TimePickerView pop = PopUtil.buildBasePop(context, R.layout.dy_pop_choose_rv, v -> {
            View fivClose = v.findViewById(R.id.fivClose);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            TextView tvAdd = v.findViewById(R.id.tvAdd);
            View llAdd = v.findViewById(R.id.llAdd);
            if (llAdd != null) {
                // An empty addHint hides the whole add row. Any other hint shows it with that
                // text.
                llAdd.setVisibility(TextUtils.isEmpty(addHint) ? View.GONE : View.VISIBLE);
            }
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            if (tvAdd != null) {
                tvAdd.setText(TextUtils.isEmpty(addHint) ? "" : addHint);
            }
            if (fivClose != null) {
                // This reads temp[0] at click time, after it has been set at the end of the
                // method.
                fivClose.setOnClickListener(l -> temp[0].dismiss());
            }
            // Each item layout binds its row map to the itemMap variable and its click handler to
            // the click variable.
            RvBindAdapter<Map<String,Object>> adapter = new RvBindAdapter<Map<String,Object>>(context, itemLayout, BR.itemMap, BR.click);
            RecyclerView rv = v.findViewById(R.id.rv);

            LinearLayoutManager llManager = new LinearLayoutManager(context);
            rv.setLayoutManager(llManager);
            rv.addItemDecoration(new SpaceItem(0, 0, 0, ScreenUtil.dip2px(context, 7.6f)));
            rv.setAdapter(adapter);
            if (consumer != null) {
                // The caller receives the content view and the empty adapter, so it can fill the
                // items and attach handlers such as the add row's.
                consumer.accept(v, adapter);
            }
        });
        // This must run before the pop-up can be shown, so that the close button has a target.
        temp[0] = pop;
        return pop;
    }
}
