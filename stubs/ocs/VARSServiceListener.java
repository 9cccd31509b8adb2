// Stand-in for ocs.VARSServiceListener (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// VARSService's listener: when the visual-ARS session is finished the service stops itself.
package ocs;

import android.app.Service;

public class VARSServiceListener implements ServiceListener {
    private final Service service;

    public VARSServiceListener(Service service) {
        this.service = service;
    }

    @Override
    public void onServiceStarted() {
    }

    @Override
    public void onServiceFinished(int resultCode) {
        service.stopForeground(true);
        service.stopSelf();
    }
}
