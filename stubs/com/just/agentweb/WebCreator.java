// Stand-in for AgentWeb (com.just.agentweb), which is not served on Maven Central: what holds the
// WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
