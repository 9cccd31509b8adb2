/*
 * Fills an AppShutdownDialog's injected fields from two Dagger providers. injectMembers dispatches
 * each provider with PROVIDER_GET_CALL_ID and casts the result. It hands the navigator to
 * BaseDialogInjector and stores the event sink through the static injectZenrerixManager. Any
 * failure leaves unwrapped through rethrow.
 */
package com.quasarix.main.presentation.views.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.BaseDialogInjector;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;
import unnamed.UiEventSink;

public final class AppShutdownDialog_MembersInjector implements MembersInjector<AppShutdownDialog> {
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public AppShutdownDialog_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<UiEventSink> zenrerixManagerProvider) {
    this.moverProvider = moverProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
  }

  public static MembersInjector<AppShutdownDialog> create(Provider<ActivityNavigator> moverProvider,
      Provider<UiEventSink> zenrerixManagerProvider) {
    return new AppShutdownDialog_MembersInjector(moverProvider, zenrerixManagerProvider);
  }

  @Override
  public void injectMembers(AppShutdownDialog instance) {
    try {
      // The argument array's length comes from comparing a decoded integer with 1; if the decoded
      // text is not numeric, parseInt throws NumberFormatException and the catch passes it on.
      Object mover = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeKeyedText(929974577, new byte[]{107}, -708710385, false)) > 1
              ? 1 : 0]);
      // The navigator is injected before the event sink is fetched. Both results are cast, so a
      // dispatch returning another type fails with ClassCastException.
      BaseDialogInjector.injectNavigator(instance, (ActivityNavigator) mover);
      Object zenrerixManager = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeKeyedText(929974577, new byte[]{107}, -708710385, false)) <= 1
              ? 0 : 1]);
      injectZenrerixManager(instance, (UiEventSink) zenrerixManager);
    } catch (Throwable thrown) {
      // rethrow always throws, so this throw never runs; it lets checked exceptions escape
      // injectMembers without being declared.
      throw rethrow(thrown);
    }
  }

  /**
   * Static, so it can be called without an injector instance; it overwrites any earlier value,
   * null included.
   */
  public static void injectZenrerixManager(AppShutdownDialog instance, UiEventSink zenrerixManager) {
    instance.zenrerixManager = zenrerixManager;
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
