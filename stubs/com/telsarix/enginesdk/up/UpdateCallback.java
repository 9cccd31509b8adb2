// Stand-in for com.telsarix.enginesdk.up.UpdateCallback (Telsarix mobile security engine SDK, not on any public registry).
package com.telsarix.enginesdk.up;

public interface UpdateCallback {
    void onUpdateFinished(int result, Object updateResult);
}
