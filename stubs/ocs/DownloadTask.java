// Stand-in for ocs.DownloadTask (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Downloads {url, file name} with the system DownloadManager into the public Downloads folder.
package ocs;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import com.pririra.util.PririraLog;

public class DownloadTask extends AsyncTask<String, Void, Long> {
    private final Activity activity;

    public DownloadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Long doInBackground(String... args) {
        if (args == null || args.length < 2 || StringUtils.isEmpty(args[0])) return -1L;
        try {
            DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(args[0]));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, args[1]);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            return dm.enqueue(request);
        } catch (RuntimeException e) {
            PririraLog.printStackTrace(e);
            return -1L;
        }
    }
}
