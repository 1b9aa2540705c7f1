/*
 * A dialog fragment that shows a list of passenger rules, each row an optional image and HTML
 * text, plus a confirm button and a contract link that opens TripGuideActivity. setTopBarTitle and
 * setContents only store fields, so they must run before the dialog is created, because
 * onCreateDialog reads them once.
 */
package cn.quadavan.customer.ui.task;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.util.DialogUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * 乘车规则
 */

public class PassengerNotice extends RxDialogFragment {
    //显示的内容项数组
    private JsonArray tip_list=new JsonArray();
    //显示的标题
    private String topBarTitle="";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The confirm button only dismisses; the dialog gives no result back.
        Dialog dlg = DialogUtil.createDlg(getActivity(), R.layout.passenger_notice);
        dlg.findViewById(R.id.tvConfirm).setOnClickListener((l)->{
            dismiss();
        });

        TextView tvTripGuide=dlg.findViewById(R.id.tvTripGuide);
        tvTripGuide.setOnClickListener((l)->{
            startActivity(new Intent(getActivity(), TripGuideActivity.class));
        });

        TextView tvTitle=dlg.findViewById(R.id.tvTitle);
        // An empty title falls back to the default heading text.
        tvTitle.setText(TextUtils.isEmpty(topBarTitle) ? "乘车须知":topBarTitle);
        // For this one title the contract link row is hidden, though its text is still set in
        // initView.
        if("带货规则".equals(topBarTitle)){
            tvTripGuide.setVisibility(View.GONE);
        }

        initView(dlg);

        return dlg;
    }

    private void initView(Dialog dlg) {
        tvTripGuide(dlg);

        TableLayout tl=(TableLayout)dlg.findViewById(R.id.tl);
        // Clears any rows left in the table so rebuilding never duplicates them.
        tl.removeAllViews();

        for (JsonElement ele : tip_list) {
            String img=GsonHelper.joAsString(ele,"img");
            String content=GsonHelper.joAsString(ele,"content");

            View row=View.inflate(getActivity(), R.layout.passenger_notice_row, null);
            ImageView iv=row.findViewById(R.id.iv);
            // Rows with an empty img hide the image view; otherwise Glide loads the image into it.
            if(TextUtils.isEmpty(img)){
                iv.setVisibility(View.GONE);
            }else {
                iv.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(img).into(iv);
            }

            TextView tv=row.findViewById(R.id.tv);
            // The content field is shown as HTML, so markup from the data is rendered.
            tv.setText(Html.fromHtml(content));

            tl.addView(row);
        }
    }

    private void tvTripGuide(Dialog dlg) {
        TextView tvTripGuide=dlg.findViewById(R.id.tvTripGuide);
        String s1 = "未尽事宜请进入";
        String s2 = "《乘车服务合同》";
        String s3 = "查阅或者咨询客服；点击“我知道啦”即代表您同意乘车服务合同内容。";

        // The three parts are joined and both spans cover only the middle part, from s1.length()
        // to s1.length() + s2.length(), which is characters 7 to 15 for these strings.
        int ts = getResources().getDimensionPixelSize(R.dimen.ts32);
        SpannableString ss = new SpannableString(s1 + s2 + s3);
        ss.setSpan(new UnderlineSpan(), s1.length(),
                s1.length() + s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start also takes the larger size.
        ss.setSpan(new AbsoluteSizeSpan(ts), s1.length(),
                s1.length() + s2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvTripGuide.setText(ss);
    }

    public void setTopBarTitle(String title){
        topBarTitle=title;
    }

    public void setContents(JsonArray tip_list){
        // A null list is ignored so the empty default array stays in place and initView can
        // iterate safely.
        if(tip_list==null){
            return ;
        }

        this.tip_list=tip_list;
    }
}
