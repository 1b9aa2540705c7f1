// Stand-in for AgentWeb (com.just.agentweb), which is not served on Maven Central: what loads a URL
// into its WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
