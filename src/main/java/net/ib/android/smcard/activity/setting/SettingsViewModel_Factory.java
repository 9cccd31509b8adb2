/*
 * Builds SettingsViewModel instances from eight providers of its dependencies. get() and
 * getSettingsViewModel() both go through dispatchFactory, whose building branch calls get() on
 * every provider and passes the results to newInstance. newInstance and create both delegate to
 * dispatchStaticFactory, which calls the constructors. Each branch is chosen by the remainder of a
 * fixed number modulo a divisor derived from ConstantProvider.constant(), and an unmatched
 * remainder yields null instead of an object.
 */
package net.ib.android.smcard.activity.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.repository.LoginRepository;
import net.ib.android.smcard.refac.repository.SettingRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr;

public final class SettingsViewModel_Factory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<FidoManager> fidoManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<NetConfigManager> netConfigManagerProvider;
    public final Provider<PrivateXSignMgr> privateXSignMgrProvider;
    public final Provider<PublicXSignMgr> publicXSignMgrProvider;
    public final Provider<SettingRepository> repositoryProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    /**
     * Parameter order is application, settings repository, UI tagger, fido, net config, private
     * and public sign managers, then login repository. dispatchStaticFactory relies on this same
     * positional order when it unpacks its argument array.
     */
    public SettingsViewModel_Factory(Provider<Application> provider, Provider<SettingRepository> provider2, Provider<AdobeUITagger> provider3, Provider<FidoManager> provider4, Provider<NetConfigManager> provider5, Provider<PrivateXSignMgr> provider6, Provider<PublicXSignMgr> provider7, Provider<LoginRepository> provider8) {
        applicationProvider = provider;
        repositoryProvider = provider2;
        uiTaggerProvider = provider3;
        fidoManagerProvider = provider4;
        netConfigManagerProvider = provider5;
        privateXSignMgrProvider = provider6;
        publicXSignMgrProvider = provider7;
        loginRepositoryProvider = provider8;
    }

    @Override
    public Object get() {
        // Passes an empty array because the building branch reads only the providers, never the
        // arguments.
        return dispatchFactory(461777, new Object[0]);
    }

    public static SettingsViewModel_Factory create(Provider<Application> provider, Provider<SettingRepository> provider2, Provider<AdobeUITagger> provider3, Provider<FidoManager> provider4, Provider<NetConfigManager> provider5, Provider<PrivateXSignMgr> provider6, Provider<PublicXSignMgr> provider7, Provider<LoginRepository> provider8) {
        return (SettingsViewModel_Factory) dispatchStaticFactory(9577, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static SettingsViewModel newInstance(Application application, SettingRepository settingRepository, AdobeUITagger adobeUITagger, FidoManager fidoManager, NetConfigManager netConfigManager, PrivateXSignMgr privateXSignMgr, PublicXSignMgr publicXSignMgr, LoginRepository loginRepository) {
        return (SettingsViewModel) dispatchStaticFactory(765924, application, settingRepository, adobeUITagger, fidoManager, netConfigManager, privateXSignMgr, publicXSignMgr, loginRepository);
    }

    /**
     * Remainder 3 builds a factory and remainder 4 builds a view model, both by unpacking objArr
     * by position. An array with fewer than eight elements throws ArrayIndexOutOfBoundsException,
     * and an element of the wrong type throws ClassCastException at its cast.
     */
    public static Object dispatchStaticFactory(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 3:
                return new SettingsViewModel_Factory((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2], (Provider) objArr[3], (Provider) objArr[4], (Provider) objArr[5], (Provider) objArr[6], (Provider) objArr[7]);
            case 4:
                return new SettingsViewModel((Application) objArr[0], (SettingRepository) objArr[1], (AdobeUITagger) objArr[2], (FidoManager) objArr[3], (NetConfigManager) objArr[4], (PrivateXSignMgr) objArr[5], (PublicXSignMgr) objArr[6], (LoginRepository) objArr[7]);
            default:
                return null;
        }
    }

    private Object dispatchFactory(int i, Object... objArr) {
        switch (i % (0x67230008 ^ ConstantProvider.constant())) {
            case 1:
                // Dependencies are fetched again on every call, so each pass through this branch
                // constructs a new view model via newInstance.
                return newInstance(applicationProvider.get(), repositoryProvider.get(), uiTaggerProvider.get(), fidoManagerProvider.get(), netConfigManagerProvider.get(), privateXSignMgrProvider.get(), publicXSignMgrProvider.get(), loginRepositoryProvider.get());
            case 2225:
                // getSettingsViewModel dispatches again with a different number, so this branch
                // returns an object only if that second number reaches the building branch.
                return getSettingsViewModel();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchFactory(i, objArr);
    }

    /**
     * The cast accepts null, so an unmatched remainder returns null here instead of throwing.
     */
    public SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) dispatchFactory(268073, new Object[0]);
    }
}
