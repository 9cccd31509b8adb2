// Stand-in for com.samsung.sds.fido.uaf.client.sdk.operation.Operation (Samsung SDS FIDO UAF client SDK, not on any public registry): one FIDO client operation
// as the app's web bridge drives it (AbstractOperation implements it).
package com.samsung.sds.fido.uaf.client.sdk.operation;

import android.content.Intent;

public interface Operation {
    Operation setRequestCode(int requestCode);

    Operation setOrigin(String origin);

    /** Starts the FIDO client activity; false when none is installed. */
    boolean execute();

    /** Runs the operation through the in-app client service (OxygenBridge); the result comes to the callback. */
    boolean executeForCallback();

    /** Hands over the client activity's result (from onActivityResult). */
    void setResult(int requestCode, int resultCode, Intent data);
}
