// Stand-in for com.belrenix.aerox.aeroxsdk.view.AlignCountdownRunnable (Aerox finger/palm SDK, not on any public
// registry): the five-step countdown of the enrol screen's "align" stage (showStageFive sets the Next label to "5"
// and posts this). Each step lowers the label by one while the same page and stage are showing; at the end it
// enables Next and swiping exactly as showStageFive's skip-tutorial branch does.
package com.belrenix.aerox.aeroxsdk.view;

import androidx.core.content.ContextCompat;

import com.belrenix.aerox.aeroxsdk.R;

class AlignCountdownRunnable implements Runnable {
    private final AeroxEnrollActivity activity;
    private final int index;
    private final long delay;
    private int count;

    AlignCountdownRunnable(AeroxEnrollActivity activity, int index, long delay) {
        this(activity, index, delay, 5);
    }

    AlignCountdownRunnable(AeroxEnrollActivity activity, int index, long delay, int start) {
        this.activity = activity;
        this.index = index;
        this.delay = delay;
        this.count = start;
    }

    @Override
    public void run() {
        AeroxEnrollActivity a = activity;
        if (!"3".equals(a.currentPage) || a.currentStage != index + 1) return;
        count--;
        if (count > 0) {
            a.navigationBarTitle.setText(String.valueOf(count));
            a.navigationBar.postDelayed(this, delay);
            return;
        }
        a.navigationBarTitle.setText(a.getResources().getString(R.string.aerox_navigation_bar_title_2));
        a.navigationBar.setEnabled(true);
        a.viewPager.setEnableSwipe(true);
        a.updateNavigationBackground();
        a.navigationBarTitle.setTextColor(ContextCompat.getColor(a, R.color.color_text_2));
        a.stageCompleted = true;
        if (a.pendingClick && a.config.isAutoStart()) {
            a.navigationBar.performClick();
            a.pendingClick = false;
        }
    }
}
