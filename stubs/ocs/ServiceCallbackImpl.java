// Stand-in for ocs.ServiceCallbackImpl (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// WVService's callback: when the work is finished the service stops itself.
package ocs;

import android.app.Service;

public class ServiceCallbackImpl implements ServiceCallback {
    private final Service service;

    public ServiceCallbackImpl(Service service) {
        this.service = service;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished(int resultCode) {
        service.stopForeground(true);
        service.stopSelf();
    }
}
