// Stand-in for com.telsarix.enginesdk.SDKVerify (Telsarix mobile security engine SDK, not on any public registry).
// Checks the vendor signature appended to engine files. The vendor key is not available, so no file
// verifies: verifyFiles refuses and getSignatureStartOffset reports -1 (callers fall back to defaults).
package com.telsarix.enginesdk;

public class SDKVerify {
    public boolean verifyFiles(String[] paths) {
        return false;
    }

    public int getSignatureStartOffset(String path) {
        return -1;
    }

    public static class IntegrityException extends Exception {
        public IntegrityException(String message) {
            super(message);
        }
    }
}
