// Stand-in for ocs.DialogConfirmListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// "Save" in LauncherWebView's image dialog: downloads the long-pressed image.
package ocs;

import android.content.DialogInterface;
import com.pririra.launcher.view.LauncherWebView;
import java.io.File;

public class DialogConfirmListener implements DialogInterface.OnClickListener {
    private final LauncherWebView view;

    public DialogConfirmListener(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = LauncherWebView.getHitUrl(view);
        if (!StringUtils.isEmpty(url)) {
            new DownloadTask(view).execute(url, new File(url).getName());
        }
        LauncherWebView.setHitUrl(view, null);
        dialog.dismiss();
    }
}
