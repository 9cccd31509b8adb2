/*
 * Builds a view model from five injected dependencies as a Dagger Factory. The constructor stores
 * five Providers, and get and getTyped go to dispatchInstance, whose case 1 reads each provider
 * once and hands the values to newInstance. newInstance and create pack their arguments into an
 * Object[], and dispatchStatic unpacks that array by position to build a view model or a factory.
 * Every selector is reduced modulo a divisor from ConstantProvider, and a remainder with no case
 * returns null.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.viewmodel;

import android.app.Application;

import androidx.navigation.NavHostController;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;

import javax.inject.Provider;

import protection.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class QuasarixPayOneStopViewModel_Factory implements Factory {
    /**
     * The five providers are read on each build, so every new view model gets whatever each
     * provider returns at that moment.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<NavHostController> navControllerProvider;

    public final Provider<ConfigValue> configValueProvider;

    public final Provider<AppCardManager> appCardManagerProvider;

    public final Provider<AdobeUITagger> uiTaggerProvider;

    /**
     * The providers are stored without null checks, so a null provider fails only when case 1
     * calls get on it.
     */
    public QuasarixPayOneStopViewModel_Factory(Provider<Application> applicationProvider,
            Provider<NavHostController> navControllerProvider,
            Provider<ConfigValue> configValueProvider,
            Provider<AppCardManager> appCardManagerProvider,
            Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.navControllerProvider = navControllerProvider;
        this.configValueProvider = configValueProvider;
        this.appCardManagerProvider = appCardManagerProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    // Routes a selector to the matching instance member.
    private Object dispatchInstance(int $decoratorSelector, Object... $decoratorArgs) {
        switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
            case 1:
                // The providers are read in the order of the parameters. newInstance keeps that
                // order in its array, and case 4 reads the array back at indexes 0 to 4.
                return newInstance(this.applicationProvider.get(), this.navControllerProvider.get(), this.configValueProvider.get(), this.appCardManagerProvider.get(), this.uiTaggerProvider.get());
            case 2225:
                return getTyped();
            default:
                return null;
        }
    }

    // Routes a selector to the matching static member.
    public static Object dispatchStatic(int $decoratorSelector, Object... $decoratorArgs) {
        switch ($decoratorSelector % (1730347016 ^ ConstantProvider.value())) {
            case 3:
                // These indexes must match the order in which create packs the array. An array of
                // fewer than five elements throws ArrayIndexOutOfBoundsException. Generic casts
                // are unchecked, so only the raw Provider type is verified.
                return new QuasarixPayOneStopViewModel_Factory((Provider<Application>) $decoratorArgs[0], (Provider<NavHostController>) $decoratorArgs[1], (Provider<ConfigValue>) $decoratorArgs[2], (Provider<AppCardManager>) $decoratorArgs[3], (Provider<AdobeUITagger>) $decoratorArgs[4]);
            case 4:
                // Each argument's class is checked here, and a wrong type throws
                // ClassCastException before the view model is constructed.
                return new QuasarixPayOneStopViewModel((Application) $decoratorArgs[0], (NavHostController) $decoratorArgs[1], (ConfigValue) $decoratorArgs[2], (AppCardManager) $decoratorArgs[3], (AdobeUITagger) $decoratorArgs[4]);
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    public static QuasarixPayOneStopViewModel_Factory create(Provider<Application> applicationProvider, Provider<NavHostController> navControllerProvider, Provider<ConfigValue> configValueProvider, Provider<AppCardManager> appCardManagerProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        // Passing an explicit Object[] makes it the varargs array itself, so dispatchStatic finds
        // the five providers at indexes 0 to 4 and not nested one level deeper.
        return (QuasarixPayOneStopViewModel_Factory) dispatchStatic(775497, new Object[]{applicationProvider, navControllerProvider, configValueProvider, appCardManagerProvider, uiTaggerProvider});
    }

    public static QuasarixPayOneStopViewModel newInstance(Application application, NavHostController navController, ConfigValue configValue, AppCardManager appCardManager, AdobeUITagger uiTagger) {
        // The same packing as create, so case 4 casts each element back to its declared type by
        // position.
        return (QuasarixPayOneStopViewModel) dispatchStatic(488278, new Object[]{application, navController, configValue, appCardManager, uiTagger});
    }

    @Override
    public Object get() {
        return dispatchInstance(634109);
    }

    public QuasarixPayOneStopViewModel getTyped() {
        // getTyped re-enters dispatchInstance with its own selector, and a null result passes the
        // cast unchanged.
        return (QuasarixPayOneStopViewModel) dispatchInstance(842513);
    }
}
