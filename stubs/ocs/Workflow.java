// Stand-in for ocs.Workflow (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Holds the result of a launcher popup (result code, request id) for WorkflowRunner. Its decode() is
// part of the hidden-string layer: it hands back what it is given (as PatternStrings does).
package ocs;

import android.app.Activity;

public class Workflow {
    private final Activity activity;
    private String resultCode;
    private String requestId;

    public Workflow(Activity activity) {
        this.activity = activity;
    }

    public static String decode(String s) {
        return PatternStrings.decode(s);
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public Activity getActivity() {
        return activity;
    }
}
