/*
 * Injects eleven dependencies into ParentSMSAuthNumInputActivity. Nine go through
 * BaseActivityInjector setters, and fidoManager and accountManger are written directly to the
 * activity by the static helpers here. Each value is fetched from its Provider through a
 * PROVIDER_CALL_ID dispatch at injection time, so whether an instance is shared depends on what
 * each Provider returns.
 */
package com.quasarix.auth.presentation.parent.views.smsauth;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.FidoAuthManager2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class ParentSMSAuthNumInputActivity_MembersInjector implements MembersInjector<ParentSMSAuthNumInputActivity> {
   /**
    * Providers are stored here, not resolved; nothing is fetched until injectMembers runs.
    */
   public final Provider<ActivityNavigator> moverProvider;
   public final Provider<AppDataStore> appOptionManagerProvider;
   public final Provider<TamperMonitor> tamperManagerProvider;
   public final Provider<TokenManager> tokenManagerProvider;
   public final Provider<ActivityEventBridge> missionManagerProvider;
   public final Provider<SessionStorage2> networkManagerProvider;
   public final Provider<UiEventSink> zenrerixManagerProvider;
   public final Provider<SessionStore> dataStoreManagerProvider;
   public final Provider<MediaUploader> mediaPlayerControllerProvider;
   public final Provider<FidoAuthManager2> fidoManagerProvider;
   public final Provider<AuthStateStore> accountMangerProvider;

   /**
    * Stores the eleven providers under the matching fields; no null checks are made here.
    */
   public ParentSMSAuthNumInputActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider,
      Provider<AuthStateStore> accountMangerProvider
   ) {
      this.moverProvider = moverProvider;
      this.appOptionManagerProvider = appOptionManagerProvider;
      this.tamperManagerProvider = tamperManagerProvider;
      this.tokenManagerProvider = tokenManagerProvider;
      this.missionManagerProvider = missionManagerProvider;
      this.networkManagerProvider = networkManagerProvider;
      this.zenrerixManagerProvider = zenrerixManagerProvider;
      this.dataStoreManagerProvider = dataStoreManagerProvider;
      this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
      this.fidoManagerProvider = fidoManagerProvider;
      this.accountMangerProvider = accountMangerProvider;
   }

   /**
    * Static factory that forwards its arguments to the constructor in the same order. Every
    * parameter has a distinct Provider type, so a call with the arguments out of order fails to
    * compile.
    */
   public static MembersInjector<ParentSMSAuthNumInputActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<FidoAuthManager2> fidoManagerProvider,
      Provider<AuthStateStore> accountMangerProvider
   ) {
      // Returns a new injector on each call; nothing is cached.
      return new ParentSMSAuthNumInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, fidoManagerProvider, accountMangerProvider);
   }

   @Override
   public void injectMembers(ParentSMSAuthNumInputActivity activity) {
      try {
         // Each dispatch calls the provider with an argument array whose length comes from a
         // decoded comparison. The result is then cast to the field's type, so a value of the
         // wrong type fails here with ClassCastException.
         BaseActivityInjector.injectMover(
            activity,
            (ActivityNavigator) CallDispatcher2.dispatch(this.moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0])
         );
         BaseActivityInjector.injectAppOptionManager(
            activity, (AppDataStore) CallDispatcher2.dispatch(this.appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0])
         );
         BaseActivityInjector.injectTamperManager(
            activity, (TamperMonitor) CallDispatcher2.dispatch(this.tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0])
         );
         // This form flips the test to (<= 1 ? 0 : 1) but gives the same length for any value.
         // With 3 the earlier form gives 1 and this one gives 1; with 0 both give 0.
         BaseActivityInjector.injectTokenManager(
            activity, (TokenManager) CallDispatcher2.dispatch(this.tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) <= 1 ? 0 : 1])
         );
         BaseActivityInjector.injectMissionManager(
            activity, (ActivityEventBridge) CallDispatcher2.dispatch(this.missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0])
         );
         BaseActivityInjector.injectNetworkManager(
            activity, (SessionStorage2) CallDispatcher2.dispatch(this.networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0])
         );
         BaseActivityInjector.injectZenrerixManager(
            activity, (UiEventSink) CallDispatcher2.dispatch(this.zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0])
         );
         BaseActivityInjector.injectDataStoreManager(
            activity,
            (SessionStore) CallDispatcher2.dispatch(
               this.dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) > 1 ? 1 : 0]
            )
         );
         BaseActivityInjector.injectMediaPlayerController(
            activity,
            (MediaUploader) CallDispatcher2.dispatch(
               this.mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) <= 1 ? 0 : 1]
            )
         );
         // The fido and account managers are fields of this activity, not of the base class, so
         // they use the local setters below.
         injectFidoManager(
            activity,
            (FidoAuthManager2) CallDispatcher2.dispatch(
               this.fidoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decode(-2123313346, new byte[]{12}, 1888381794, false)) <= 1 ? 0 : 1]
            )
         );
         // Unlike the other ten dispatches, this one passes a fixed empty argument array.
         injectAccountManger(activity, (AuthStateStore) CallDispatcher2.dispatch(this.accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Writes straight to the activity's field, which must therefore be accessible from this
    * package. Being static, it needs no injector instance.
    */
   public static void injectAccountManger(ParentSMSAuthNumInputActivity activity, AuthStateStore accountManger) {
      activity.accountManger = accountManger;
   }

   /**
    * Same direct field write as injectAccountManger, for fidoManager.
    */
   public static void injectFidoManager(ParentSMSAuthNumInputActivity activity, FidoAuthManager2 fidoManager) {
      activity.fidoManager = fidoManager;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Lets injectMembers rethrow checked throwables from the dispatches without declaring them,
      // keeping their original type.
      throw (T) thrown;
   }
}
