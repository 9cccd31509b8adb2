/*
 * Dagger factory that builds SplashViewModel from thirteen dependency providers. The get methods
 * go through the instance dispatcher, which calls get() on every provider and passes the results
 * to newInstance. The create and newInstance methods go through the static dispatcher, which
 * unpacks its argument array by position and calls the constructors. Because position, not type,
 * matches arguments to parameters, the order of the thirteen values must stay the same in create,
 * the constructor, newInstance and both unpack branches.
 */
package net.ib.android.smcard.refac.ui.splash;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.domain.usecase.DeviceCheckUseCase;
import com.belrelor.appcard.manager.E2EValidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.repository.CdnRepository;
import net.ib.android.smcard.refac.repository.CommonRepository;
import net.ib.android.smcard.refac.repository.WcmsRepository;
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;
import net.ib.android.smcard.solution.tamper.nativelibchecker.NativeLibChecker;

public final class SplashViewModel_Factory implements Factory {
    /**
     * The field order here differs from the constructor's parameter order. The constructor assigns
     * each field by name, so the constructor's order is the one callers must follow.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<CdnRepository> cdnRepositoryProvider;
    public final Provider<CommonRepository> commonRepositoryProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<DeviceCheckUseCase> deviceCheckUseCaseProvider;
    public final Provider<E2EValidManager> e2eValidManagerProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<NativeLibChecker> nativeLibCheckerProvider;
    public final Provider<NetConfigManager> netConfigManagerProvider;
    public final Provider<QuaviFenManager> quaviFenManagerProvider;
    public final Provider<WcmsRepository> wcmsRepositoryProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    private Object dispatch(int i, Object... objArr) {
        int code = i % (0x67230008 ^ ConstantProvider.value());
        if (code == 1) {
            // Each provider is queried once per view model, in the constructor's order. Every
            // SplashViewModel therefore receives the providers' current values, and the factory
            // holds none of them.
            return newInstance(this.applicationProvider.get(), this.wcmsRepositoryProvider.get(), this.quaviFenManagerProvider.get(), this.cdnRepositoryProvider.get(), this.commonRepositoryProvider.get(), this.fidoManagerProvider.get(), this.nativeLibCheckerProvider.get(), this.netConfigManagerProvider.get(), this.appCardManagerProvider.get(), this.e2eValidManagerProvider.get(), this.deviceCheckUseCaseProvider.get(), this.configValueProvider.get(), this.uiTaggerProvider.get());
        } else if (code != 2225) {
            return null;
        } else {
            return get_2();
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Same run-time divisor as the instance dispatcher; unknown codes return null.
        switch (i % (0x67230008 ^ ConstantProvider.value())) {
            case 3:
                // Unpacks the thirteen providers in create's order: index 0 is the Application
                // provider and index 12 is the AdobeUITagger provider.
                Provider provider = (Provider) objArr[0];
                Provider provider2 = (Provider) objArr[1];
                Provider provider3 = (Provider) objArr[2];
                Provider provider4 = (Provider) objArr[3];
                Provider provider5 = (Provider) objArr[4];
                Provider provider6 = (Provider) objArr[5];
                Provider provider7 = (Provider) objArr[6];
                Provider provider8 = (Provider) objArr[7];
                Provider provider9 = (Provider) objArr[8];
                Provider provider10 = (Provider) objArr[9];
                Provider provider11 = (Provider) objArr[10];
                Provider provider12 = (Provider) objArr[11];
                Provider provider13 = (Provider) objArr[12];
                // The providers go to the constructor in the same order they were read from the
                // array.
                return new SplashViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
            case 4:
                // Unpacks in newInstance's order, so objArr[11] must be the ConfigValue and
                // objArr[12] the AdobeUITagger. An array shorter than thirteen fails with
                // ArrayIndexOutOfBoundsException.
                Application application = (Application) objArr[0];
                WcmsRepository wcmsRepository = (WcmsRepository) objArr[1];
                QuaviFenManager quaviFenManager = (QuaviFenManager) objArr[2];
                CdnRepository cdnRepository = (CdnRepository) objArr[3];
                CommonRepository commonRepository = (CommonRepository) objArr[4];
                FidoManager fidoManager = (FidoManager) objArr[5];
                NativeLibChecker nativeLibChecker = (NativeLibChecker) objArr[6];
                NetConfigManager netConfigManager = (NetConfigManager) objArr[7];
                AppCardManager appCardManager = (AppCardManager) objArr[8];
                E2EValidManager e2EValidManager = (E2EValidManager) objArr[9];
                DeviceCheckUseCase deviceCheckUseCase = (DeviceCheckUseCase) objArr[10];
                ConfigValue configValue = (ConfigValue) objArr[11];
                AdobeUITagger uiTagger = (AdobeUITagger) objArr[12];
                // Returns a new view model on every call; nothing is cached.
                return new SplashViewModel(application, wcmsRepository, quaviFenManager, cdnRepository, commonRepository, fidoManager, nativeLibChecker, netConfigManager, appCardManager, e2EValidManager, deviceCheckUseCase, configValue, uiTagger);
            default:
                return null;
        }
    }

    /**
     * provider through provider13 map in order to Application, WcmsRepository, QuaviFenManager,
     * CdnRepository, CommonRepository, FidoManager, NativeLibChecker, NetConfigManager,
     * AppCardManager, E2EValidManager, DeviceCheckUseCase, ConfigValue and AdobeUITagger.
     */
    public SplashViewModel_Factory(Provider<Application> provider, Provider<WcmsRepository> provider2, Provider<QuaviFenManager> provider3, Provider<CdnRepository> provider4, Provider<CommonRepository> provider5, Provider<FidoManager> provider6, Provider<NativeLibChecker> provider7, Provider<NetConfigManager> provider8, Provider<AppCardManager> provider9, Provider<E2EValidManager> provider10, Provider<DeviceCheckUseCase> provider11, Provider<ConfigValue> provider12, Provider<AdobeUITagger> provider13) {
        this.applicationProvider = provider;
        this.wcmsRepositoryProvider = provider2;
        this.quaviFenManagerProvider = provider3;
        this.cdnRepositoryProvider = provider4;
        this.commonRepositoryProvider = provider5;
        this.fidoManagerProvider = provider6;
        this.nativeLibCheckerProvider = provider7;
        this.netConfigManagerProvider = provider8;
        this.appCardManagerProvider = provider9;
        this.e2eValidManagerProvider = provider10;
        this.deviceCheckUseCaseProvider = provider11;
        this.configValueProvider = provider12;
        this.uiTaggerProvider = provider13;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return (Object) dispatch(21373);
    }

    public SplashViewModel get_2() {
        return (SplashViewModel) dispatch(114889);
    }

    /**
     * Passes the thirteen providers as varargs to the static dispatcher, whose constructor branch
     * expects exactly this order.
     */
    public static SplashViewModel_Factory create(Provider<Application> provider, Provider<WcmsRepository> provider2, Provider<QuaviFenManager> provider3, Provider<CdnRepository> provider4, Provider<CommonRepository> provider5, Provider<FidoManager> provider6, Provider<NativeLibChecker> provider7, Provider<NetConfigManager> provider8, Provider<AppCardManager> provider9, Provider<E2EValidManager> provider10, Provider<DeviceCheckUseCase> provider11, Provider<ConfigValue> provider12, Provider<AdobeUITagger> provider13) {
        return (SplashViewModel_Factory) dispatchStatic(76595, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Passes the dependencies as varargs in parameter order, which the static dispatcher's view
     * model branch relies on.
     */
    public static SplashViewModel newInstance(Application application, WcmsRepository wcmsRepository, QuaviFenManager quaviFenManager, CdnRepository cdnRepository, CommonRepository commonRepository, FidoManager fidoManager, NativeLibChecker nativeLibChecker, NetConfigManager netConfigManager, AppCardManager appCardManager, E2EValidManager e2EValidManager, DeviceCheckUseCase deviceCheckUseCase, ConfigValue configValue, AdobeUITagger uiTagger) {
        return (SplashViewModel) dispatchStatic(459556, application, wcmsRepository, quaviFenManager, cdnRepository, commonRepository, fidoManager, nativeLibChecker, netConfigManager, appCardManager, e2EValidManager, deviceCheckUseCase, configValue, uiTagger);
    }

    /**
     * Exposes the instance dispatcher so that callers can reach its branches by code.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
