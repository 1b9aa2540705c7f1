/*
 * Shows one web page under the top bar. The title and address come from the launching intent. A
 * tap on the top-left icon first goes back through the page history and leaves the screen only
 * when there is no history left. Subclasses get each finished page load through the onPageFinished
 * hook.
 */
package cn.quadavan.customer.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.quadavan.customer.R;
import cn.quadavan.customer.ui.base.TopBarActivity;

/**
 * 网页：标题取 extra "tapBarTitle"，加载 extra "url"
 */
public class TopBarWebActivity extends TopBarActivity {

    protected WebView mWV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_bar_web);
        showTopLeftIcon();
        // The activity itself handles the icon, so the back-in-history choice in onClick runs
        // before the base behaviour.
        findViewById(R.id.fivTopLeft).setOnClickListener(this);

        mWV = findViewById(R.id.wvTopBarWeb);
        mWV.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished load is passed to the activity's own overridable method instead of
                // being handled here.
                TopBarWebActivity.this.onPageFinished(view, url);
            }
        });

        setTopBarTitle(getIntent().getStringExtra("tapBarTitle"));
        String url = getIntent().getStringExtra("url");
        // With no url extra nothing is loaded and the view stays blank.
        if (url != null) {
            mWV.loadUrl(url);
        }
    }

    /**
     * Does nothing here; subclasses override it to act on each finished page.
     */
    protected void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onClick(View view) {
        // History comes first: while the page can go back, the tap only steps back, and otherwise
        // the base class handles the click.
        if (view != null && view.getId() == R.id.fivTopLeft && mWV.canGoBack()) {
            mWV.goBack();
            return;
        }
        super.onClick(view);
    }
}
