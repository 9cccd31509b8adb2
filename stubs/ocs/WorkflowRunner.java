// Stand-in for ocs.WorkflowRunner (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Sends a popup's result (Workflow) to the launcher server. The server is not available: the result is
// only logged.
package ocs;

import android.app.Activity;
import android.content.Intent;
import com.pririra.util.PririraLog;

public class WorkflowRunner {
    private final Workflow workflow;

    public WorkflowRunner(Activity activity, Workflow workflow, Intent launchIntent) {
        this.workflow = workflow;
    }

    public void execute() {
        PririraLog.d("WorkflowRunner", "result " + workflow.getResultCode() + " for " + workflow.getRequestId());
    }
}
