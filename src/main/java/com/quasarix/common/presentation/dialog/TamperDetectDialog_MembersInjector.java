/*
 * Fills a TamperDetectDialog's injected fields from two providers. injectMembers asks each
 * provider for a value through a PROVIDER_CALL_ID dispatch, passes the navigator to
 * BaseDialogInjector.injectMover and then stores the monitor through injectTamperManager. The
 * providers are queried again on each injectMembers call, so they decide whether instances are
 * shared.
 */
package com.quasarix.common.presentation.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.BaseDialogInjector;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;

public final class TamperDetectDialog_MembersInjector implements MembersInjector<TamperDetectDialog> {
   public final Provider<ActivityNavigator> moverProvider;
   public final Provider<TamperMonitor> tamperManagerProvider;

   public TamperDetectDialog_MembersInjector(Provider<ActivityNavigator> moverProvider, Provider<TamperMonitor> tamperManagerProvider) {
      this.moverProvider = moverProvider;
      this.tamperManagerProvider = tamperManagerProvider;
   }

   /**
    * Static factory that only forwards both providers to the constructor.
    */
   public static MembersInjector<TamperDetectDialog> create(Provider<ActivityNavigator> moverProvider, Provider<TamperMonitor> tamperManagerProvider) {
      return new TamperDetectDialog_MembersInjector(moverProvider, tamperManagerProvider);
   }

   /**
    * Assigns the field directly and stores whatever value is given, null included.
    */
   public static void injectTamperManager(TamperDetectDialog dialog, TamperMonitor tamperManager) {
      dialog.tamperManager = tamperManager;
   }

   @Override
   public void injectMembers(TamperDetectDialog dialog) {
      try {
         int callId = CallDispatcher2.PROVIDER_CALL_ID;
         // The provider itself is the dispatch target; the argument array is empty or holds one
         // null slot, depending on whether a decoded integer exceeds 1.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeConstant(1577775647, new byte[]{-85}, -117575363, 359276820, -1873712532, false)) > 1 ? 1 : 0];
         Object provided = CallDispatcher2.dispatch(this.moverProvider, callId, args);
         BaseDialogInjector.injectMover(dialog, (ActivityNavigator)provided);
         callId = CallDispatcher2.PROVIDER_CALL_ID;
         args = new Object[Integer.parseInt(StringDecoder.decodeConstant(1577775647, new byte[]{-85}, -117575363, 359276820, -1873712532, false)) > 1 ? 1 : 0];
         // The monitor is fetched only after the navigator has been injected, so a failure in the
         // first provider leaves tamperManager unset.
         provided = CallDispatcher2.dispatch(this.tamperManagerProvider, callId, args);
         injectTamperManager(dialog, (TamperMonitor)provided);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
