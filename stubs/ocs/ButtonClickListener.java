// Stand-in for ocs.ButtonClickListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// VARSTopLayout's button: posts MSG_HIDE.
package ocs;

import android.view.View;
import com.pririra.launcher.visualars.VARSTopLayout;

public class ButtonClickListener implements View.OnClickListener {
    private final VARSTopLayout layout;

    public ButtonClickListener(VARSTopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        VARSTopLayout.postMessageTo(layout, VARSTopLayout.MSG_HIDE);
    }
}
