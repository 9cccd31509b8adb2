/*
 * Builds LongTermNotUsedViewModel instances for Dagger from an Application and a UI tagger, taking
 * each from its Provider when an instance is created. The static create() and newInstance() pass
 * their arguments as varargs to dispatchNew. get() and get_2() go through dispatchCreate, which
 * reads both providers and hands the values to newInstance(). Branches depend on the selector's
 * remainder modulo the divisor from ConstantProvider.modulusKey(), and unmatched ones return null.
 */
package net.ib.android.smcard.refac.ui.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class LongTermNotUsedViewModel_Factory
        implements Factory {
    /**
     * Providers are kept rather than resolved in the constructor, so each creation asks them again
     * and any scoping is left to the provider.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    private Object dispatchCreate(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 2225: {
                return this.get_2();
            }
            case 1: {
                // Both providers are queried on every call, application first and tagger second,
                // so each new view model gets whatever the providers supply at that moment.
                return LongTermNotUsedViewModel_Factory.newInstance(((Application)this.applicationProvider.get()), ((AdobeUITagger)this.uiTaggerProvider.get()));
            }
        }
        return null;
    }

    public LongTermNotUsedViewModel_Factory(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    public static LongTermNotUsedViewModel_Factory create(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        // Arguments travel through the varargs array in this order, and dispatchNew reads them
        // back by position.
        return (LongTermNotUsedViewModel_Factory)LongTermNotUsedViewModel_Factory.dispatchNew(402111, applicationProvider, uiTaggerProvider);
    }

    public static LongTermNotUsedViewModel newInstance(Application application, AdobeUITagger adobeUITagger) {
        return (LongTermNotUsedViewModel)LongTermNotUsedViewModel_Factory.dispatchNew(277650, application, adobeUITagger);
    }

    public Object dispatch(int variant, Object ... args) {
        return this.dispatchCreate(variant, args);
    }

    public static Object dispatchNew(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 3: {
                // args must hold two Providers in this order; a wrong type fails with
                // ClassCastException, and fewer elements fail with ArrayIndexOutOfBoundsException.
                Provider applicationProvider = (Provider)args[0];
                Provider uiTaggerProvider = (Provider)args[1];
                return new LongTermNotUsedViewModel_Factory(applicationProvider, uiTaggerProvider);
            }
            case 4: {
                Application application = (Application)args[0];
                AdobeUITagger adobeUITagger = (AdobeUITagger)args[1];
                // args[0] must be the Application and args[1] the tagger, matching the order
                // newInstance passes them in.
                return new LongTermNotUsedViewModel(application, adobeUITagger);
            }
        }
        return null;
    }


    public LongTermNotUsedViewModel get_2() {
        return (LongTermNotUsedViewModel)this.dispatchCreate(229777);
    }

    @Override
    public Object get() {
        // Dagger calls get() for each new view model; get_2() is a typed twin that routes through
        // the same dispatcher.
        return this.dispatchCreate(471351);
    }
}
