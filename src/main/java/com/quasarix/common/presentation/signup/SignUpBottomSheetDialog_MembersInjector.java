/*
 * Fills a SignUpBottomSheetDialog from two providers. Each value is fetched by dispatching the
 * provider's get call. The navigator goes through BaseBottomSheetDialogMembersInjector, then the
 * event sink is written straight into the dialog's field. The providers are fixed at construction,
 * and a fresh value is requested from each on every injectMembers call.
 */
package com.quasarix.common.presentation.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.BaseBottomSheetDialogMembersInjector;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;
import unnamed.UiEventSink;

/**
 * Fills the mover field through the base dialog's injector, then the zenrerixManager field, on a
 * SignUpBottomSheetDialog.
 */
public final class SignUpBottomSheetDialog_MembersInjector implements MembersInjector<SignUpBottomSheetDialog> {
  /**
   * Supplies the ActivityNavigator given to the base dialog's injector.
   */
  public final Provider<ActivityNavigator> moverProvider;

  /**
   * Supplies the UiEventSink stored in the dialog's zenrerixManager field.
   */
  public final Provider<UiEventSink> zenrerixManagerProvider;

  public SignUpBottomSheetDialog_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<UiEventSink> zenrerixManagerProvider) {
    this.moverProvider = moverProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
  }

  /**
   * Static factory that passes both providers to the constructor unchanged.
   */
  public static MembersInjector<SignUpBottomSheetDialog> create(
      Provider<ActivityNavigator> moverProvider, Provider<UiEventSink> zenrerixManagerProvider) {
    return new SignUpBottomSheetDialog_MembersInjector(moverProvider, zenrerixManagerProvider);
  }

  @Override
  public void injectMembers(SignUpBottomSheetDialog instance) {
    try {
      // The get call is dispatched with an empty or one-slot argument array, sized from a decoded
      // integer.
      Object mover = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.providerGetCall,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{25}, -1876699659, 2015212649,
              -130445808, 29991623, false)) > 1 ? 1 : 0]);
      // The base dialog's field is filled first. The dialog's own field follows in the next step.
      BaseBottomSheetDialogMembersInjector.injectMover(instance, (ActivityNavigator) mover);
      Object zenrerixManager = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.providerGetCall,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{25}, -1876699659, 2015212649,
              -130445808, 29991623, false)) <= 1 ? 0 : 1]);
      injectZenrerixManager(instance, (UiEventSink) zenrerixManager);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * A plain field write with no null check, so a null sink from the provider is stored as null.
   */
  public static void injectZenrerixManager(SignUpBottomSheetDialog instance,
      UiEventSink zenrerixManager) {
    instance.zenrerixManager = zenrerixManager;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
