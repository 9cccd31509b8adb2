/*
 * Base class for a media session service that creates its Hilt component manager lazily and fills
 * in the subclass's dependencies when the service starts. All component and lifecycle methods
 * route through dispatchLifecycle with a fixed index, chosen by remainder modulo 0x67230008 XOR
 * ConstantProvider.value(). The onCreate case runs inject before super.onCreate, so the injected
 * fields are set before MediaSessionService's own startup code.
 */
package net.ib.android.smcard.component.media.service;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.ConstantProvider;

public abstract class Hilt_MediaService extends MediaSessionService implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that a thread seeing a non-null value also sees a fully built manager
     * under double-checked creation.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * Private monitor used only for creating the component manager, so locking on the service
     * object itself does not interfere.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so later calls to inject skip injection.
     */
    public boolean injected = false;

    Hilt_MediaService() {
    }

    private Object dispatchLifecycle(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 15:
                // The unlocked check avoids the lock once the manager exists, and the second check
                // inside the lock stops two racing threads from each creating one.
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 16:
                // Every call builds a separate manager bound to this service; the caching in case
                // 15 is what keeps one per service.
                return new ServiceComponentManager(this);
            case 17:
                // The component is cast to MediaService_GeneratedInjector and this object is cast
                // to MediaService, so the concrete service must be a MediaService.
                if (!this.injected) {
                    this.injected = true;
                    ((MediaService_GeneratedInjector) generatedComponent()).injectMediaService((MediaService) UnsafeCasts.unsafeCast(this));
                }
                return null;
            case 34:
                // The order matters: calling super.onCreate first would run the parent's startup
                // code before the dependencies are set.
                inject();
                super.onCreate();
                return null;
            case 1255:
                return getComponentManager();
            case 2202:
                // Goes through the cached manager, so asking for the component also creates the
                // manager on first use.
                return getComponentManager().generatedComponent();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLifecycle(i, objArr);
    }

    public final ServiceComponentManager getComponentManager() {
        return (ServiceComponentManager) dispatchLifecycle(354253, new Object[0]);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatchLifecycle(949081, new Object[0]);
    }

    protected ServiceComponentManager createComponentManager() {
        return (ServiceComponentManager) dispatchLifecycle(746788, new Object[0]);
    }

    @Override
    public final Object generatedComponent() {
        return dispatchLifecycle(40498, new Object[0]);
    }

    protected void inject() {
        dispatchLifecycle(785085, new Object[0]);
    }

    @Override
    public void onCreate() {
        dispatchLifecycle(718084, new Object[0]);
    }
}
