// Stand-in for com.telsarix.enginesdk.rc.RootCheckCallback (Telsarix mobile security engine SDK, not on any public registry).
package com.telsarix.enginesdk.rc;

public interface RootCheckCallback {
    void onCheckFinished(int result, RootCheckInfo info);
}
