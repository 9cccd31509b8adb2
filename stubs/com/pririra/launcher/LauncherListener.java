// Stand-in for com.pririra.launcher.LauncherListener (Pririra launcher SDK, missing from the tree):
// the app's callback for launcher results (PririraConstants result codes).
package com.pririra.launcher;

public interface LauncherListener {
    void recvLauncherResult(int resultCode, String message);
}
