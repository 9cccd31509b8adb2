// Stand-in for com.samsung.sds.fido.uaf.client.sdk.operation.NotifyUafResult (Samsung SDS FIDO UAF client SDK, not on any public registry): the
// UAF_OPERATION_COMPLETION_STATUS operation (FIDO UAF client API notifyUAFResult), which tells the FIDO client the
// server's response code for a UAF message. It expects no answer, so it starts the client activity without a
// result (AbstractOperation.startActivity).
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.app.Activity;

import com.samsung.sds.fido.uaf.message.protocol.UafMessage;

class NotifyUafResult extends AbstractOperation {
    private static final String TAG = NotifyUafResult.class.getSimpleName();

    NotifyUafResult(Activity activity, int responseCode, UafMessage msg) {
        super(activity, "UAF_OPERATION_COMPLETION_STATUS", msg, responseCode);
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    public boolean execute() {
        return startActivity();
    }
}
