/*
 * Runnable that, when run, sets the container view held by KeypadManager's settings to GONE; the
 * view is fetched at run time.
 */
package com.melvivio.nfilter;

import android.view.View;

public class HideViewTask implements Runnable {
    public final KeypadManager keypadManager;

    @Override
    public void run() {
        this.keypadManager.settings.getContainerView().setVisibility(View.GONE);
    }

    public HideViewTask(KeypadManager keypadManager) {
        this.keypadManager = keypadManager;
    }
}
