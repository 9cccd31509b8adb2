// Stand-in for com.samsung.sds.fido.uaf.client.operation.OperationFactory (Samsung SDS FIDO UAF client SDK, not on
// any public registry): builds the client's DISCOVER / UAF_OPERATION / CHECK_POLICY / COMPLETION_STATUS operations.
// The UAF client engine and its authenticators are not available here: every operation, once started, reports the
// UAF client error NO_SUITABLE_AUTHENTICATOR (0x05) to the request's sink.
package com.samsung.sds.fido.uaf.client.operation;

public final class OperationFactory {
    /** FIDO UAF client API ErrorCode NO_SUITABLE_AUTHENTICATOR. */
    static final short NO_SUITABLE_AUTHENTICATOR = 0x05;

    private OperationFactory() {
    }

    public static SelectorCallback createDiscover(OperationRequest args) { return new Unavailable(args); }

    public static SelectorCallback createUafOperation(OperationRequest args) { return new Unavailable(args); }

    public static SelectorCallback createCheckPolicy(OperationRequest args) { return new Unavailable(args); }

    public static SelectorCallback createCompletionStatus(OperationRequest args) { return new Unavailable(args); }

    private static final class Unavailable implements SelectorCallback {
        private final OperationRequest args;

        Unavailable(OperationRequest args) {
            this.args = args;
        }

        @Override
        public void start() {
            if (args != null && args.getSink() != null) args.getSink().sendErrorCode(NO_SUITABLE_AUTHENTICATOR, 0);
        }

        @Override
        public void onAuthenticatorSelected(int index) {
            start();
        }
    }
}
