/*
 * Creates FidoMigrationViewModel objects from six dependencies held as Providers: Application,
 * FidoManager, PreviousFidoManager, NewFidoManager, LoginRepository and SavedStateHandle. The
 * static create and newInstance methods copy their arguments into a six-slot Object array in a
 * fixed order. They hand that array to dispatchCreate, which casts each slot back by position.
 * Instance methods go through buildModel, which calls get() on every provider and passes the
 * results to newInstance. Both dispatchers reduce the integer code modulo a value derived from
 * ConstantProvider.getConstant() and return null when the remainder has no case.
 */
package net.ib.android.smcard.solution.fido.previous.utils;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import common.ConstantProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.LoginRepository;
import net.ib.android.smcard.solution.fido.FidoManager;
import net.ib.android.smcard.solution.fido.after.NewFidoManager;
import net.ib.android.smcard.solution.fido.previous.PreviousFidoManager;

public final class FidoMigrationViewModel_Factory implements Factory {
    /**
     * Each provider field is read once per buildModel pass, so a provider that returns fresh
     * objects gives each view model its own dependencies.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<NewFidoManager> newFidoManagerProvider;
    public final Provider<PreviousFidoManager> previousFidoManagerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * The constructor's parameter order differs from the order in which the fields are declared.
     * dispatchCreate must pass providers in this parameter order, application first and
     * savedStateHandle last.
     */
    public FidoMigrationViewModel_Factory(Provider<Application> applicationProvider,
            Provider<FidoManager> fidoManagerProvider,
            Provider<PreviousFidoManager> previousFidoManagerProvider,
            Provider<NewFidoManager> newFidoManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.applicationProvider = applicationProvider;
        this.fidoManagerProvider = fidoManagerProvider;
        this.previousFidoManagerProvider = previousFidoManagerProvider;
        this.newFidoManagerProvider = newFidoManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static FidoMigrationViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<FidoManager> fidoManagerProvider,
            Provider<PreviousFidoManager> previousFidoManagerProvider,
            Provider<NewFidoManager> newFidoManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        // The slot order here is the contract that dispatchCreate reads: index 0 is the
        // application provider and index 5 the SavedStateHandle provider. dispatchCreate casts
        // every slot to the raw Provider type, so swapping two slots would not fail at this point.
        // Instead it would wire the wrong dependency into the factory.
        Object[] cArr = new Object[6];
        cArr[0] = applicationProvider;
        cArr[1] = fidoManagerProvider;
        cArr[2] = previousFidoManagerProvider;
        cArr[3] = newFidoManagerProvider;
        cArr[4] = loginRepositoryProvider;
        cArr[5] = savedStateHandleProvider;
        return (FidoMigrationViewModel_Factory) dispatchCreate(584017, cArr);
    }

    public static FidoMigrationViewModel newInstance(Application application, FidoManager fidoManager, PreviousFidoManager previousFidoManager, NewFidoManager newFidoManager, LoginRepository loginRepository, SavedStateHandle savedStateHandle) {
        // Uses the same positional layout as create. Here dispatchCreate casts each slot to its
        // concrete type, so a non-null argument in the wrong slot fails with ClassCastException.
        Object[] cArr = new Object[6];
        cArr[0] = application;
        cArr[1] = fidoManager;
        cArr[2] = previousFidoManager;
        cArr[3] = newFidoManager;
        cArr[4] = loginRepository;
        cArr[5] = savedStateHandle;
        return (FidoMigrationViewModel) dispatchCreate(698906, cArr);
    }

    private Object buildModel(int op, Object... args) {
        FidoMigrationViewModel model;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 1:
                // Providers are called in the constructor's argument order, so any side effects of
                // the get() calls happen in that order.
                model = newInstance(this.applicationProvider.get(),
                        this.fidoManagerProvider.get(),
                        this.previousFidoManagerProvider.get(),
                        this.newFidoManagerProvider.get(),
                        this.loginRepositoryProvider.get(),
                        this.savedStateHandleProvider.get());
                break;
            case 2225:
                model = getModel();
                break;
            default:
                return null;
        }
        return model;
    }

    public static Object dispatchCreate(int op, Object... args) {
        Object o;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 3:
                // Casts to the raw Provider type only, so the generic element types are not
                // checked at this point.
                Provider applicationProvider = (Provider) args[0];
                Provider fidoManagerProvider = (Provider) args[1];
                Provider previousFidoManagerProvider = (Provider) args[2];
                Provider newFidoManagerProvider = (Provider) args[3];
                Provider loginRepositoryProvider = (Provider) args[4];
                Provider savedStateHandleProvider = (Provider) args[5];
                o = new FidoMigrationViewModel_Factory(applicationProvider, fidoManagerProvider, previousFidoManagerProvider, newFidoManagerProvider, loginRepositoryProvider, savedStateHandleProvider);
                break;
            case 4:
                Application application = (Application) args[0];
                FidoManager fidoManager = (FidoManager) args[1];
                PreviousFidoManager previousFidoManager = (PreviousFidoManager) args[2];
                NewFidoManager newFidoManager = (NewFidoManager) args[3];
                LoginRepository loginRepository = (LoginRepository) args[4];
                SavedStateHandle savedStateHandle = (SavedStateHandle) args[5];
                o = new FidoMigrationViewModel(application, fidoManager, previousFidoManager, newFidoManager, loginRepository, savedStateHandle);
                break;
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int op, Object... args) {
        return buildModel(op, args);
    }

    @Override
    public Object get() {
        // The view model comes from buildModel, and a remainder outside its cases makes get()
        // return null.
        return buildModel(892607, new Object[0]);
    }

    public FidoMigrationViewModel getModel() {
        return (FidoMigrationViewModel) buildModel(564867, new Object[0]);
    }
}
