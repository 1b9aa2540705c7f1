/*
 * Shows the invoice rules page in a WebView and, after each page load, injects a script that hides
 * the page header, removes its top spacing and turns the first link into a call to the native
 * "andAct" bridge. The bridge stores the tapped number and calls callPhone. callPhone opens the
 * dialer only when CALL_PHONE is already granted; otherwise it requests the permission, and
 * onRequestPermissionsResult redials with the stored mPhoneNo once granted.
 */
package cn.quadavan.customer.ui.invoice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyHelper;

public class InvoiceRuleActivity extends AppCompatActivity{
    /**
     * Request code that ties the permission result back to a pending dial.
     */
    private final int REQUEST_CALL_PERMISSION = 1;
    /**
     * Keeps the number across the permission request so it can be dialed when the result arrives.
     */
    private String mPhoneNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_webview);
        setTitle("开票规则");
        init();
    }
    private void init() {
        final ProgressBar pb = findViewById(R.id.pb);
        final WebView wv = findViewById(R.id.wv);
        wv.getSettings().setJavaScriptEnabled(true);
        // The name "andAct" must match the object the injected script calls.
        wv.addJavascriptInterface(new AndroidToJs(), "andAct");
        wv.loadUrl(getUrl());
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb.setVisibility(View.VISIBLE);
                pb.setProgress(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pb.setVisibility(View.GONE);
                // The string only defines hideTitle; the calls below run it, and it assumes the
                // header element and at least one link may be present.
                String javascript = "javascript:" +
                        "function hideTitle() {" +
                        "var title=document.getElementsByClassName('member-address-header')[0];" +
                        "title.style.display='none';" +
                        "var con=title.nextElementSibling;" +
                        "con.style.paddingTop=0;" +
                        "con.style.marginTop=0;" +
                        "var aes = document.getElementsByTagName('a');" +
                        "if(aes&&aes.length>0){" +
                        "aes[0].removeAttribute('href');" +
                        "aes[0].onclick=function(){andAct.call(aes[0].innerText);};" +
                        "}" +
                        "}";
                view.loadUrl(javascript);
                // evaluateJavascript exists only from KitKat on, so older versions run the
                // function through loadUrl.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    wv.loadUrl("javascript:hideTitle()");
                } else {
                    wv.evaluateJavascript("javascript:hideTitle()", null);
                }
            }
        });
    }

    public void onClick(View view) {
        // Only the back button is handled; any other view passed here does nothing.
        switch (view.getId()) {
            case R.id.ibTopBack:
                finish();
                break;
        }
    }

    private String getUrl() {
        return "http://wx.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8&do=intercity_invoice&op=invoice_stipulation";
    }

    private void setTitle(String title) {
        TextView tvTopTitle = this.findViewById(R.id.tvTopTitle);
        tvTopTitle.setText(title);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MyHelper.showMsg(this, "请允许拨号权限后再试");
            } else {
                callPhone(mPhoneNo);
            }
        }
    }

    /**
     * Returns true only if the permission is already granted; otherwise it starts the request and
     * returns false so the caller waits for the result.
     */
    private boolean checkReadPermission(String Permission, int requestCode) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, Permission) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[] {Permission}, requestCode);
        }

        return flag;
    }

    @SuppressLint("MissingPermission")
    private void callPhone(String phoneNo) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            // ACTION_DIAL opens the dialer with the number filled in.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private class AndroidToJs {

        @JavascriptInterface
        public void call( String mPhoneNo) {
            // The number is the link's visible text, passed from the injected script.
            InvoiceRuleActivity.this.mPhoneNo = mPhoneNo;
            callPhone(InvoiceRuleActivity.this.mPhoneNo);
        }
    }
}
