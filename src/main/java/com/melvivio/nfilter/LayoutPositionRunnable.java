/*
 * Runs later with a captured vertical offset and moves the host's content layout so its bottom
 * edge lands at that offset, less the status bar height, then shows it and the view with
 * host.layoutId. The content layout's current height is read when it runs. Before the first layout
 * pass getHeight returns 0, which would put the top edge at the offset instead.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Places the content layout above the given offset and makes it visible.
 */
public class LayoutPositionRunnable implements Runnable {
    public final SecureInputView host;
    public final int topOffset;

    /**
     * Applies the captured top offset to the content layout.
     */
    @Override
    public void run() {
        SecureInputView.getContentLayout(host).postInvalidate();
        SecureInputView.getRootLayout(host).postInvalidate();

        // New params replace any earlier margins or rules: width matches the parent and height
        // wraps the content.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        int statusBarOffset = NFilterUtils.getStatusBarHeight(SecureInputView.getActivity(host));
        // Example: offset 1200, status bar 60 and content height 400 give topMargin 740, so the
        // content ends at 1140.
        layoutParams.topMargin =
                topOffset - statusBarOffset - SecureInputView.getContentLayout(host).getHeight();

        SecureInputView.getContentLayout(host).setLayoutParams(layoutParams);
        SecureInputView.getContentLayout(host).setVisibility(View.VISIBLE);

        SecureInputView.getActivity(host).findViewById(host.layoutId).setVisibility(View.VISIBLE);
    }

    public LayoutPositionRunnable(SecureInputView host, int topOffset) {
        this.host = host;
        this.topOffset = topOffset;
    }
}
