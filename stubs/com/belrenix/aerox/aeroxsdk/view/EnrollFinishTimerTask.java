// Stand-in for com.belrenix.aerox.aeroxsdk.view.EnrollFinishTimerTask (Aerox finger/palm SDK, not on any public
// registry): the timer AeroxEnrollActivity.showStageFour schedules on the result page (page 4); when it fires it
// presses Next on the UI thread, i.e. the same path as the user's Next on page 4 (stop the timer, finish with
// result_success). A Next pressed first cancels it.
package com.belrenix.aerox.aeroxsdk.view;

import java.util.TimerTask;

class EnrollFinishTimerTask extends TimerTask {
    private final AeroxEnrollActivity activity;

    EnrollFinishTimerTask(AeroxEnrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("4".equals(activity.currentPage) && !activity.isFinishing()) {
                    activity.navigationBar.performClick();
                }
            }
        });
    }
}
