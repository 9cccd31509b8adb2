/*
 * Dagger factory that builds QuasarixPayPayManager instances from seven providers. create and
 * newInstance go through the static dispatchFactory, which has one branch that builds this factory
 * and another that constructs the manager from already resolved arguments. get and getManager go
 * through the instance dispatchGet, which resolves every provider and hands the values to
 * newInstance. Every method forwards a fixed code, and the branch is chosen by that code modulo a
 * runtime value from ConstantProvider.
 */
package net.ib.android.smcard.refac.ui.monimopay.pay.manager;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.ManagementUseCase;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;

/**
 * Builds QuasarixPayPayManager from seven providers. Nothing is cached here, so any scoping is left
 * to whoever holds this factory.
 */
public final class QuasarixPayPayManager_Factory implements Factory {
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<MainUseCase> mainUseCaseProvider;
    public final Provider<ManagementUseCase> managementUseCaseProvider;
    public final Provider<PaymentCardManager> paymentCardManagerProvider;
    public final Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * Argument order here (context, lifecycle owner, payment card manager, payment use case, app
     * card manager, management use case, main use case) must match the positions read in
     * dispatchFactory and the manager constructor.
     */
    public QuasarixPayPayManager_Factory(Provider<Context> provider, Provider<LifecycleOwner> provider2, Provider<PaymentCardManager> provider3, Provider<PaymentUseCase> provider4, Provider<AppCardManager> provider5, Provider<ManagementUseCase> provider6, Provider<MainUseCase> provider7) {
        this.contextProvider = provider;
        this.lifecycleOwnerProvider = provider2;
        this.paymentCardManagerProvider = provider3;
        this.paymentUseCaseProvider = provider4;
        this.appCardManagerProvider = provider5;
        this.managementUseCaseProvider = provider6;
        this.mainUseCaseProvider = provider7;
    }

    public static QuasarixPayPayManager_Factory create(Provider<Context> provider, Provider<LifecycleOwner> provider2, Provider<PaymentCardManager> provider3, Provider<PaymentUseCase> provider4, Provider<AppCardManager> provider5, Provider<ManagementUseCase> provider6, Provider<MainUseCase> provider7) {
        // If the code does not select the construction branch, dispatchFactory returns null and
        // this method returns null instead of a factory.
        return (QuasarixPayPayManager_Factory) dispatchFactory(19151, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Both construction branches read seven positional arguments, so a shorter array throws
     * ArrayIndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
     */
    public static Object dispatchFactory(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                Provider provider = (Provider) objArr[0];
                Provider provider2 = (Provider) objArr[1];
                Provider provider3 = (Provider) objArr[2];
                Provider provider4 = (Provider) objArr[3];
                Provider provider5 = (Provider) objArr[4];
                Provider provider6 = (Provider) objArr[5];
                Provider provider7 = (Provider) objArr[6];
                return new QuasarixPayPayManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
            // Builds the manager directly from already resolved dependencies, so no provider is
            // consulted on this path.
            case 4:
                Context context = (Context) objArr[0];
                LifecycleOwner lifecycleOwner = (LifecycleOwner) objArr[1];
                PaymentCardManager paymentCardManager = (PaymentCardManager) objArr[2];
                PaymentUseCase paymentUseCase = (PaymentUseCase) objArr[3];
                AppCardManager appCardManager = (AppCardManager) objArr[4];
                ManagementUseCase managementUseCase = (ManagementUseCase) objArr[5];
                MainUseCase mainUseCase = (MainUseCase) objArr[6];
                return new QuasarixPayPayManager(context, lifecycleOwner, paymentCardManager, paymentUseCase, appCardManager, managementUseCase, mainUseCase);
            default:
                return null;
        }
    }

    public static QuasarixPayPayManager newInstance(Context context, LifecycleOwner lifecycleOwner, PaymentCardManager paymentCardManager, PaymentUseCase paymentUseCase, AppCardManager appCardManager, ManagementUseCase managementUseCase, MainUseCase mainUseCase) {
        return (QuasarixPayPayManager) dispatchFactory(325520, context, lifecycleOwner, paymentCardManager, paymentUseCase, appCardManager, managementUseCase, mainUseCase);
    }

    private Object dispatchGet(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 1:
                // All seven providers are resolved on every call, and each call constructs a new
                // manager, so sharing depends only on how the providers scope their values.
                return newInstance(this.contextProvider.get(), this.lifecycleOwnerProvider.get(), this.paymentCardManagerProvider.get(), this.paymentUseCaseProvider.get(), this.appCardManagerProvider.get(), this.managementUseCaseProvider.get(), this.mainUseCaseProvider.get());
            case 2225:
                // Typed path that re-enters dispatchGet with getManager's own code.
                return getManager();
            default:
                return null;
        }
    }

    public Object invokeFactory(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // No arguments are needed because all inputs come from the stored providers.
        return dispatchGet(203279, new Object[0]);
    }

    public QuasarixPayPayManager getManager() {
        // Narrows dispatchGet's Object result, and a null result from an unmatched code passes
        // through the cast as null.
        return (QuasarixPayPayManager) dispatchGet(57445, new Object[0]);
    }
}
