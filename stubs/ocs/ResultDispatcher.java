// Stand-in for ocs.ResultDispatcher (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Runs what a confirmed popup asks for: a code (with its data and option) is handed to the intent
// that launched the popup; a target is opened as a link (with its data as the intent's data when given).
package ocs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.pririra.util.PririraLog;

public class ResultDispatcher {
    private final Activity activity;
    private final Intent launchIntent;
    private final String requestId;

    public ResultDispatcher(Activity activity, Intent launchIntent, String requestId) {
        this.activity = activity;
        this.launchIntent = launchIntent;
        this.requestId = requestId;
    }

    public void dispatch(String code, String codeData, String codeOption, Object unused, boolean flag, String extra) {
        if (launchIntent == null) return;
        Intent intent = new Intent(launchIntent);
        intent.putExtra("requestId", requestId);
        intent.putExtra("code", code);
        intent.putExtra("codeData", codeData);
        intent.putExtra("codeOption", codeOption);
        intent.putExtra("flag", flag);
        intent.putExtra("extra", extra);
        start(intent);
    }

    public void dispatch(String target, String targetData, boolean flag, Object unused, String extra) {
        if (StringUtils.isEmpty(target)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.isEmpty(targetData) ? target : targetData));
        intent.putExtra("extra", extra);
        start(intent);
    }

    public void dispatch(String target, boolean flag, Object unused, String extra) {
        dispatch(target, null, flag, unused, extra);
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            PririraLog.printStackTrace(e);
        }
    }
}
