/*
 * Hilt base activity that sets up the component manager, runs member injection and supplies the
 * default ViewModel factory for PaySchemeDispatchActivity. The constructors and every public
 * method hand a fixed code to one private dispatch method, and each case in that method does one
 * step. The steps are: creating the ActivityComponentManager once under a lock, building a new
 * manager, registering a listener that calls inject once a Context exists, running the generated
 * injector, and wrapping the superclass ViewModel factory. The three fields hold the state those
 * cases share: the cached manager, its lock and the injection flag.
 */
package net.ib.android.smcard.refac.ui.monimopay.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import protection.ConstantProvider;

public abstract class Hilt_PaySchemeDispatchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first creation; volatile so the unlocked first read in the double-checked
     * creation path sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Private monitor for creating the manager, kept separate from the activity object itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so inject reaching dispatch a second time (from the listener and
     * directly) injects only once; the flag is not synchronized.
     */
    public boolean injected = false;

    Hilt_PaySchemeDispatchActivity() {
        // Setup runs from the superclass constructor chain, so it happens before any subclass
        // constructor body.
        _initHiltInternal();
    }

    Hilt_PaySchemeDispatchActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    // Selects the operation from the remainder of the code against the runtime key.
    private Object dispatch(int i, Object... args) {
        // Every caller's code is reduced by the same divisor, so which case a public method
        // reaches depends on the key at run time; a remainder that matches no case falls to
        // default and yields null.
        switch (i % (ConstantProvider.getKey() ^ 1730347016)) {
            case 46:
                // Double-checked locking: the outer check skips the lock once a manager exists,
                // and the inner check stops a second thread from creating another manager after
                // waiting on the lock.
                if (this.componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 47:
                // A new manager bound to this activity on each call, with no caching; the shared
                // instance lives only in the componentManager field.
                return new ActivityComponentManager(this);
            case 48:
                // The flag flips before the injector runs, so re-entry during injection does
                // nothing; the component from generatedComponent is cast to the generated injector
                // interface, and this is cast to PaySchemeDispatchActivity.
                if (!this.injected) {
                    this.injected = true;
                    ((PaySchemeDispatchActivity_GeneratedInjector) generatedComponent()).injectPaySchemeDispatchActivity((PaySchemeDispatchActivity) UnsafeCasts.unsafeCast(this));
                    break;
                }
                break;
            case 53:
                // The listener has its own dispatch, reduced by the same key, so injection runs
                // once the activity has a Context rather than inside the constructor.
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    public Object dispatchCall(int i2, Object... args2) {
                        return dispatch(i2, args2);
                    }

                    @Override // androidx.activity.contextaware.OnContextAvailableListener
                    public void onContextAvailable(Context context) {
                        // The Context is passed along but the matching case only calls the outer
                        // inject, which relies on the injected flag to stay idempotent.
                        dispatch(752642, context);
                    }

                    private Object dispatch(int i2, Object... args2) {
                        switch (i2 % (ConstantProvider.getKey() ^ 1730347016)) {
                            case 5870: {
                                Context context = (Context) args2[0];
                                Hilt_PaySchemeDispatchActivity.this.inject();
                                return null;
                            }
                            default:
                                return null;
                        }
                    }
                });
                break;
            case 1255:
                // Goes back through activityComponentManager, so callers share the single cached
                // manager instead of building a new one.
                return activityComponentManager();
            case 2202:
                return activityComponentManager().generatedComponent();
            case 2758:
                // Calls super directly, so the overridden getDefaultViewModelProviderFactory is
                // not re-entered; Hilt's activity factory wraps the base factory.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return null;
        }
        // Cases that break instead of returning, such as injection and listener registration, end
        // here with null.
        return null;
    }

    private void _initHiltInternal() {
        dispatch(708529, new Object[0]);
    }

    /**
     * Public route into the private dispatch, so outside code can reach any case with a code.
     */
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    public final ActivityComponentManager activityComponentManager() {
        return (ActivityComponentManager) dispatch(162804, new Object[0]);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) dispatch(824619, new Object[0]);
    }

    /**
     * Protected so a subclass can supply its own manager; the default path still goes through
     * dispatch.
     */
    protected ActivityComponentManager createComponentManager() {
        return (ActivityComponentManager) dispatch(287267, new Object[0]);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return dispatch(720252, new Object[0]);
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (ViewModelProvider.Factory) dispatch(835696, new Object[0]);
    }

    public void inject() {
        dispatch(823412, new Object[0]);
    }
}
