// Stand-in for unnamed.AuthenticatorOperation (the Samsung SDS FIDO UAF authenticator engine, shipped without a
// package name; not on any public registry). The on-device authenticator (keys, biometric matcher) is not available
// here: every command, when started or run, finishes with the UAF authenticator status
// UAF_CMD_STATUS_CMD_NOT_SUPPORTED (0x06) and no response bytes.
package unnamed;

import android.content.Context;

import java.util.List;

public final class AuthenticatorOperation {
    /** UAF authenticator command status UAF_CMD_STATUS_CMD_NOT_SUPPORTED. */
    static final short CMD_NOT_SUPPORTED = 0x06;

    private AuthenticatorOperation() {
    }

    public interface OperationCallback2 {
        void onOperationFinished(short status, byte[] outMessage);
    }

    public static ActiveOperation create(Context context, String intent, byte[] inputMessage, final OperationCallback2 callback) {
        return new ActiveOperation() {
            @Override
            public void start() {
                if (callback != null) callback.onOperationFinished(CMD_NOT_SUPPORTED, null);
            }

            @Override
            public void continueWith(List<String> selectedUserList) {
                start();
            }
        };
    }

    public static Runnable createTask(Context context, String request, byte[] pctx, final OperationCallback2 callback) {
        return new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onOperationFinished(CMD_NOT_SUPPORTED, null);
            }
        };
    }
}
