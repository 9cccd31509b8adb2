/*
 * Creates Password5TimesErrorViewModel instances for Dagger from an Application and a UI tagger,
 * each taken from its own Provider. create() and newInstance() pack their arguments into
 * dispatchNew's varargs. get() and get_2() call dispatchCreate, which reads the two providers and
 * passes the values to newInstance(). The remainder of each selector modulo the divisor from
 * ConstantProvider.modulusKey() picks the branch, and unmatched remainders return null.
 */
package net.ib.android.smcard.refac.ui.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class Password5TimesErrorViewModel_Factory
        implements Factory {
    /**
     * Both providers stay unresolved until creation, so each get() asks them afresh instead of
     * reusing values captured here.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<AdobeUITagger> uiTaggerProvider;

    public Password5TimesErrorViewModel_Factory(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    public static Password5TimesErrorViewModel_Factory create(Provider<Application> applicationProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        // The two providers go into the varargs array in the order dispatchNew expects to read
        // them back.
        return (Password5TimesErrorViewModel_Factory)Password5TimesErrorViewModel_Factory.dispatchNew(555295, applicationProvider, uiTaggerProvider);
    }

    private Object dispatchCreate(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 2225: {
                return this.get_2();
            }
            case 1: {
                // The application provider is read before the tagger provider on every call, and
                // both results go straight into newInstance().
                return Password5TimesErrorViewModel_Factory.newInstance(((Application)this.applicationProvider.get()), ((AdobeUITagger)this.uiTaggerProvider.get()));
            }
        }
        return null;
    }

    public Object dispatch(int variant, Object ... args) {
        return this.dispatchCreate(variant, args);
    }

    public static Object dispatchNew(int variant, Object ... args) {
        switch (variant % (0x67230008 ^ ConstantProvider.modulusKey())) {
            case 3: {
                // args must contain two Providers, application first; a mismatch fails with
                // ClassCastException, and a short array fails with ArrayIndexOutOfBoundsException.
                Provider applicationProvider = (Provider)args[0];
                Provider uiTaggerProvider = (Provider)args[1];
                return new Password5TimesErrorViewModel_Factory(applicationProvider, uiTaggerProvider);
            }
            case 4: {
                Application application = (Application)args[0];
                AdobeUITagger adobeUITagger = (AdobeUITagger)args[1];
                // Builds the view model directly from the two unpacked values; args[0] must be the
                // Application and args[1] the tagger.
                return new Password5TimesErrorViewModel(application, adobeUITagger);
            }
        }
        return null;
    }

    public static Password5TimesErrorViewModel newInstance(Application application, AdobeUITagger adobeUITagger) {
        return (Password5TimesErrorViewModel)Password5TimesErrorViewModel_Factory.dispatchNew(517000, application, adobeUITagger);
    }

    @Override
    public Object get() {
        // Dagger calls this each time it needs a view model; get_2() offers the same path with a
        // typed result.
        return this.dispatchCreate(595813);
    }

    public Password5TimesErrorViewModel get_2() {
        return (Password5TimesErrorViewModel)this.dispatchCreate(172333);
    }
}
