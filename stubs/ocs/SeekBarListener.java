// Stand-in for ocs.SeekBarListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// VARSTopLayout's seek bar: when the user lets go, the position (0..1) is posted as MSG_PROGRESS.
package ocs;

import android.widget.SeekBar;
import com.pririra.launcher.visualars.VARSTopLayout;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final VARSTopLayout layout;

    public SeekBarListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VARSTopLayout.postMessageWithDataTo(layout, VARSTopLayout.MSG_PROGRESS, seekBar.getProgress() / 100f);
    }
}
