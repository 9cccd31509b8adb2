// Stand-in for ocs.AutoPageTimer (the Pririra view library's auto page-scroll timer, moved out of PririraTextView;
// not in the tree or a registry), worked out from PririraTextView's calls and accessors.
package ocs;

import android.os.CountDownTimer;

import com.pririra.util.PririraTextView;

/**
 * PririraTextView's auto page-scroll timer: when the interval runs out it shows the next page
 * (back to the first after the last) and redraws; onDraw restarts the timer.
 */
public class AutoPageTimer extends CountDownTimer {
    private final PririraTextView view;

    public AutoPageTimer(PririraTextView view, long millisInFuture, long countDownInterval, PririraTextView owner) {
        super(millisInFuture, countDownInterval);
        this.view = owner != null ? owner : view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        int size = PririraTextView.getPages(view).size();
        if (size <= 1) return;
        if (PririraTextView.getAndIncrementPageIndex(view) + 1 >= size) {
            PririraTextView.setPageIndex(view, 0);
        }
        view.invalidate();
    }
}
