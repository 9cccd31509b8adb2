/*
 * Builds MemberInfoInputViewModel instances from an application, a policy repository, a terms
 * repository and a UI tagger. get and getModel enter handle. One case of handle resolves all four
 * providers and passes the values to newInstance, which constructs the view model through
 * dispatchStatic; another case calls getModel. create and newInstance share the static
 * dispatchStatic, which either wraps the four providers in a new factory or builds the view model
 * from already resolved values. Every case is chosen by the request number modulo a divisor
 * derived from ConstantProvider's runtime key.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.ConstantProvider;

import net.ib.android.smcard.refac.repository.PolicyRepository;
import net.ib.android.smcard.refac.repository.TermsRepository;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class MemberInfoInputViewModel_Factory implements Factory<MemberInfoInputViewModel> {
    /**
     * Each provider's get is called every time a view model is built, not when the factory is
     * created.
     */
    public final Provider<Application> applicationProvider;

    public final Provider<PolicyRepository> policyRepositoryProvider;

    public final Provider<TermsRepository> termsRepositoryProvider;

    public final Provider<AdobeUITagger> uiTaggerProvider;

    public MemberInfoInputViewModel_Factory(Provider<Application> applicationProvider,
                                            Provider<PolicyRepository> policyRepositoryProvider,
                                            Provider<TermsRepository> termsRepositoryProvider,
                                            Provider<AdobeUITagger> uiTaggerProvider) {
        this.applicationProvider = applicationProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.termsRepositoryProvider = termsRepositoryProvider;
        this.uiTaggerProvider = uiTaggerProvider;
    }

    public static Object dispatchStatic(int method, Object... args) {
        // Arguments are read by position in the constructor's parameter order; an unmatched
        // remainder yields null, which create and newInstance cast and return unchanged.
        switch (method % (0x67230008 ^ ConstantProvider.getKey())) {
            case 3:
                // Raw Provider types mean the element types are not checked when the factory is
                // built.
                Provider param0_3 = (Provider) args[0];
                Provider param1_3 = (Provider) args[1];
                Provider param2_3 = (Provider) args[2];
                Provider param3_3 = (Provider) args[3];
                MemberInfoInputViewModel_Factory returnValue3 =
                        new MemberInfoInputViewModel_Factory(param0_3, param1_3, param2_3, param3_3);
                return returnValue3;
            case 4:
                Application param0_4 = (Application) args[0];
                PolicyRepository param1_4 = (PolicyRepository) args[1];
                TermsRepository param2_4 = (TermsRepository) args[2];
                AdobeUITagger param3_4 = (AdobeUITagger) args[3];
                MemberInfoInputViewModel returnValue4 =
                        new MemberInfoInputViewModel(param0_4, param1_4, param2_4, param3_4);
                return returnValue4;
            default:
                return null;
        }
    }

    public static MemberInfoInputViewModel_Factory create(Provider<Application> applicationProvider,
                                                          Provider<PolicyRepository> policyRepositoryProvider,
                                                          Provider<TermsRepository> termsRepositoryProvider, Provider<AdobeUITagger> uiTaggerProvider) {
        return (MemberInfoInputViewModel_Factory) dispatchStatic(277649, applicationProvider, policyRepositoryProvider, termsRepositoryProvider, uiTaggerProvider);
    }

    public static MemberInfoInputViewModel newInstance(Application application,
                                                       PolicyRepository policyRepository, TermsRepository termsRepository, AdobeUITagger uiTagger) {
        return (MemberInfoInputViewModel) dispatchStatic(172336, application, policyRepository, termsRepository, uiTagger);
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x67230008 ^ ConstantProvider.getKey())) {

            /**
             * @see #getModel()
             */
            case 1:
                // The four get calls run left to right before newInstance, so the view model is
                // constructed only after every dependency has resolved.
                MemberInfoInputViewModel returnValue1 = newInstance(
                        applicationProvider.get(), policyRepositoryProvider.get(), termsRepositoryProvider.get(), uiTaggerProvider.get());
                return returnValue1;
            /**
             * @see #get()
             */
            case 2225:
                // This case leads back into handle through getModel, so getModel's own request
                // must reduce to the building case, not this one, or the two calls recurse until
                // the stack overflows.
                MemberInfoInputViewModel returnValue2 = getModel();
                return returnValue2;
            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public MemberInfoInputViewModel get() {
        // A null from an unmatched case passes through the cast and is returned as null.
        return (MemberInfoInputViewModel) handle(528795);
    }

    public MemberInfoInputViewModel getModel() {
        return (MemberInfoInputViewModel) handle(574441);
    }
}
