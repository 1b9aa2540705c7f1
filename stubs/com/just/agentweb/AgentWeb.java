// Stand-in for AgentWeb (com.just.agentweb), which is not served on Maven Central: a WebView put
// into the given parent, with its URL loader. Built as the library builds it:
// with(activity).setAgentWebParent(parent, params).useDefaultIndicator(color).createAgentWeb()
// .ready().go(url). The progress indicator is not drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public AgentWeb clearWebCache() {
        webView.clearCache(true);
        return this;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebView webView;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            return this;
        }

        public AgentBuilder createAgentWeb() {
            webView = new WebView(activity);
            parent.addView(webView, params);
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
