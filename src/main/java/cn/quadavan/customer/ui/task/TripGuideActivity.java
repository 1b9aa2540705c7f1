/*
 * Shows a passenger guide page in the inherited web view with JavaScript on, and once each page
 * finishes loading injects a script that hides the page's own header and removes the top gap above
 * the content.
 */
package cn.quadavan.customer.ui.task;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import cn.quadavan.customer.ui.TopBarWebActivity;

/**
 * 行程指引
 */

public class TripGuideActivity extends TopBarWebActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTopBarTitle("网约车乘车须知");

    // JavaScript must be enabled before loading, or the injected hideTitle script in
    // onPageFinished could not run.
    mWV.getSettings().setJavaScriptEnabled(true);
    mWV.loadUrl("http://service.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8&do=explain");
  }

  @Override
  protected void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // Defines hideTitle in the page, which hides the first arrange-list-header element and sets
    // the first box element's top padding to 20px and top margin to 0; if either element is
    // missing, the script fails inside the page.
    String javascript="javascript:function hideTitle() {" +
            "var title=document.getElementsByClassName('arrange-list-header')[0];" +
            "title.style.display='none';" +
            "var con=document.getElementsByClassName('box')[0];" +
            "con.style.paddingTop='20px';" +
            "con.style.marginTop=0;" +
            "}";

    view.loadUrl(javascript);

    // evaluateJavascript exists only from KITKAT on, so older devices call the function through a
    // javascript URL instead.
    if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT) {
      view.loadUrl("javascript:hideTitle()");
    }else{
      view.evaluateJavascript("javascript:hideTitle()",null);
    }
  }
}
