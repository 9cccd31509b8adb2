// Stand-in for ocs.LauncherJsInterface (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// The JavaScript bridge of LauncherWebView: JSCallFun's calls, plus closing the page.
package ocs;

import android.webkit.JavascriptInterface;
import com.pririra.launcher.jsg.JSCallFun;
import com.pririra.launcher.view.LauncherWebView;

public class LauncherJsInterface extends JSCallFun {
    private final LauncherWebView view;

    public LauncherJsInterface(LauncherWebView view) {
        super(view);
        this.view = view;
    }

    @JavascriptInterface
    public void close() {
        view.runOnUiThread(() -> LauncherWebView.finishIfNotFinishing(view));
    }
}
