// Stand-in for ocs.LauncherChromeClient (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Feeds page-load progress to LauncherWebView's progress bar.
package ocs;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.pririra.launcher.view.LauncherWebView;

public class LauncherChromeClient extends WebChromeClient {
    private final LauncherWebView view;

    public LauncherChromeClient(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        LauncherWebView.setProgressFor(view, newProgress);
    }
}
