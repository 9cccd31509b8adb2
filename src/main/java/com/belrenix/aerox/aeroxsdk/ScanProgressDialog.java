/*
 * Shows a progress dialog that plays an animated GIF in a WebView. The GIF is chosen by the scan
 * mode from SdkSettings: mode 1 and mode 2 each have their own animation, and every other mode
 * shows the palm one. The animation is mirrored when a settings index passes a threshold. The busy
 * flag is only stored and returned here. onCreate builds the view once, and show() makes the
 * window background transparent each time the dialog is displayed.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ScanProgressDialog extends Dialog {

    /**
     * Kept so onCreate can fetch the SdkSettings instance.
     */
    Context context;
    public boolean busy;

    public ScanProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        this.busy = false;
    }

    public void setBusy(boolean busy) { this.busy = busy; }
    public boolean isBusy() { return this.busy; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aerox_dialog_progress);

        WebView webView = (WebView) findViewById(R.id.webView_progress_gif);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // Uses the smaller of the two layout sizes for both sides so the view is square; for
        // example, 300×200 becomes 200×200.
        int minDim = Math.min(params.width, params.height);
        params.height = params.width = minDim;
        webView.setLayoutParams(params);

        SdkSettings settings = SdkSettings.getInstance(context);
        int mode = settings.getMode();

        String imageFile;
        // In ISO mode the index comes from the ISO data index, otherwise from the verify index;
        // both are looked up by mode.
        int fingerId = settings.isIsoMode() ? settings.getIsoDataIndex(mode) : settings.getVerifyIndex(mode);
        if (1 == mode) {
            imageFile = "scan_1finger.gif";
            String gifHtml = "<html><body><table width=\"100%\" height=\"100%\"><tr><td align=\"center\" valign=\"center\"><img src=\"" + imageFile + "\" width=\"100%\" height=\"auto\"></td></tr></table></body></html>";
            // An index above 5 mirrors the view horizontally, so 6 flips the animation and 5
            // leaves it as is.
            if (fingerId > 5) webView.setScaleX(-1);
            // The asset base URL lets the relative img src load the GIF from the app's assets.
            webView.loadDataWithBaseURL("file:///android_asset/", gifHtml, "text/html", "utf-8", "");
        } else if (2 == mode) {
            imageFile = "scan_2finger.gif";
            String gifHtml = "<html><body><table width=\"100%\" height=\"100%\"><tr><td align=\"center\" valign=\"center\"><img src=\"" + imageFile + "\" width=\"100%\" height=\"auto\"></td></tr></table></body></html>";
            if (fingerId > 5) webView.setScaleX(-1);
            webView.loadDataWithBaseURL("file:///android_asset/", gifHtml, "text/html", "utf-8", "");
        } else {
            imageFile = "scan_palm.gif";
            String gifHtml = "<html><body><table width=\"100%\" height=\"100%\"><tr><td align=\"center\" valign=\"center\"><img src=\"" + imageFile + "\" width=\"100%\" height=\"auto\"></td></tr></table></body></html>";
            // For the palm animation the mirroring threshold is 500 instead of 5.
            if (fingerId > 500) {
                gifHtml = "<html><body><table width=\"100%\" height=\"100%\"><tr><td align=\"center\" valign=\"center\"><img src=\"" + imageFile + "\" width=\"100%\" height=\"auto\"></td></tr></table></body></html>";
                webView.setScaleX(-1);
            }
            webView.loadDataWithBaseURL("file:///android_asset/", gifHtml, "text/html", "utf-8", "");
        }

        webView.setInitialScale(100);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A transparent WebView lets only the GIF show over the dialog.
        webView.setBackgroundColor(0);

        // Apply edge-to-edge compatible background
        Window window = getWindow();
        if (window != null) {
            View content = window.findViewById(android.R.id.content);
            AeroxFingerUtils.setEdgeToEdgePadding(content, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back presses and outside touches do not dismiss the dialog, so the caller must close it.
        setCancelable(false);
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // The background is set before super.show(), so it applies on every display and not
            // only when the dialog is first created.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.show();
    }
}
