/*
 * Fills the two injected fields of a TermsBottomSheetDialog from providers given at construction.
 * injectMembers asks each provider for its value through the dispatcher. It sets the navigator
 * through the shared base dialog injector and then sets jobInfoManager with this class's own
 * setter. Any throwable propagates unchanged.
 */
package com.quasarix.common.presentation.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.StringDecoder;
import unnamed.CallDispatcher2;
import unnamed.BaseBottomSheetDialogMembersInjector;
import unnamed.AuthStateStore2;

public final class TermsBottomSheetDialog_MembersInjector implements MembersInjector<TermsBottomSheetDialog> {
    public final Provider<ActivityNavigator> moverProvider;
    public final Provider<AuthStateStore2> jobInfoManagerProvider;

    /**
     * Keeps both providers as given; they are read only when injectMembers runs.
     */
    public TermsBottomSheetDialog_MembersInjector(Provider<ActivityNavigator> mover, Provider<AuthStateStore2> jobInfoManager) {
        this.moverProvider = mover;
        this.jobInfoManagerProvider = jobInfoManager;
    }

    public static MembersInjector<TermsBottomSheetDialog> create(Provider<ActivityNavigator> mover, Provider<AuthStateStore2> jobInfoManager) {
        return new TermsBottomSheetDialog_MembersInjector(mover, jobInfoManager);
    }

    /**
     * The navigator is set first, so if its provider throws, jobInfoManager stays unset.
     */
    @Override
    public void injectMembers(TermsBottomSheetDialog instance) {
        try {
            // Each provider's get() is routed through the dispatcher.
            BaseBottomSheetDialogMembersInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{-115}, -649030271, -830410958, 383315031, false)) > 1 ? 1 : 0]));
            injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{-115}, -649030271, -830410958, 383315031, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the field directly, so the dialog's jobInfoManager must be visible within this
     * package.
     */
    public static void injectJobInfoManager(TermsBottomSheetDialog instance, AuthStateStore2 jobInfoManager) {
        instance.jobInfoManager = jobInfoManager;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased unchecked cast, so the throwable escapes with its original type.
        throw (T) thrown;
    }
}
