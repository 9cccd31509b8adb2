// Stand-in for ocs.DialogCancelListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
package ocs;

import android.content.DialogInterface;
import com.pririra.launcher.view.LauncherWebView;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    private final LauncherWebView view;

    public DialogCancelListener(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherWebView.setHitUrl(view, null);
        dialog.dismiss();
    }
}
