/*
 * A dialog that inflates the phone_book layout, closes from its close icon, and fills a TextView
 * with fixed HTML booking notes.
 */
package cn.quadavan.customer.ui.task;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import cn.quadavan.customer.R;

public class PhoneBookDialog extends Dialog {
    public PhoneBookDialog(Context context) {
        super(context);
    }

    public PhoneBookDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.phone_book);

        findViewById(R.id.ivClose).setOnClickListener((l)->{
            dismiss();
        });

        initWebView();
    }

    private void initWebView() {
        StringBuilder builder=new StringBuilder();
        // The first line is wrapped in a coloured span; br tags separate the lines once
        // Html.fromHtml renders them.
        builder.append("<span style='color:#ff8e31'>会泽县城、昆明三环以内、五大客运站范围内免费上门接送，三环以外根据实际接送距离加收费用</span><br>");
        builder.append("订座方式:<br>");
        builder.append("1.您可以微信支付下单订座（享受积分优惠和优惠活动）<br>");
        builder.append("2.您还可以提前打电话预约订座位，上车后或者是到达目的地后再进行支付（无任何优惠）<br>");
        builder.append("3.如果在一小时内订不了票显示还有空位,可以联系客服自己打车至安途客运车场坐车，可优惠");

        // Despite its id, this view is a TextView, so the HTML is rendered as styled text and not
        // as a web page.
        TextView wv=(TextView)findViewById(R.id.wv);
        wv.setText(Html.fromHtml(builder.toString()));
    }
}
