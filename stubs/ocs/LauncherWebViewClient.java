// Stand-in for ocs.LauncherWebViewClient (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Shows LauncherWebView's progress bar while a page loads.
package ocs;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.pririra.launcher.view.LauncherWebView;

public class LauncherWebViewClient extends WebViewClient {
    private final LauncherWebView view;

    public LauncherWebViewClient(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        LauncherWebView.setProgressVisibleFor(view, true);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        LauncherWebView.setProgressVisibleFor(view, false);
    }
}
