// Stand-in for ocs.WaitTimer (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// LauncherWebView's wait time: when it runs out the page is closed.
package ocs;

import android.os.CountDownTimer;
import com.pririra.launcher.view.LauncherWebView;

public class WaitTimer extends CountDownTimer {
    private final LauncherWebView view;

    public WaitTimer(LauncherWebView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LauncherWebView.finishIfNotFinishing(view);
    }
}
