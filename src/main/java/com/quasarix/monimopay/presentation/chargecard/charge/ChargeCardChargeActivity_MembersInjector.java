/*
 * Fills the dependencies of a ChargeCardChargeActivity from twelve providers. The constructor and
 * create only store the providers. injectMembers pulls each value by dispatching a provider call
 * through CallDispatcher2 and casts the result. It hands the first nine values to
 * BaseActivityInjector setters, the key pad to BaseComposeActivity_MembersInjector, and the last
 * two to this class's own static injectors, which assign the activity's fields directly. Any
 * throwable from these steps leaves injectMembers unchanged and undeclared.
 */
package com.quasarix.monimopay.presentation.chargecard.charge;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.ActivityNavigator;
import unnamed.UiEventSink;
import unnamed.StringDecoder;
import unnamed.ActivityEventBridge;
import unnamed.MediaUploader;
import unnamed.CallDispatcher2;
import unnamed.SessionStorage2;
import unnamed.BaseActivityInjector;
import unnamed.SessionStore;
import unnamed.AppDataStore;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.SecureKeypadController;

public final class ChargeCardChargeActivity_MembersInjector implements MembersInjector<ChargeCardChargeActivity> {
  /**
   * Field names follow the activity members they fill, not the provider types:
   * networkManagerProvider holds SessionStorage2 and zenrerixManagerProvider holds UiEventSink.
   * Each provider is asked for a value on every injectMembers call, and nothing is cached here.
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

  public final Provider<SecureKeypadController> nFilterKeyPadProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<PayMover> payMoverProvider;

  /**
   * Stores the providers exactly as passed; no null checks are made, so a null provider only fails
   * later, inside injectMembers.
   */
  public ChargeCardChargeActivity_MembersInjector(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<PayMover> payMoverProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.nFilterKeyPadProvider = nFilterKeyPadProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.payMoverProvider = payMoverProvider;
  }

  /**
   * The arguments are positional and are forwarded unchanged to the constructor, so the caller
   * must keep this order. Because every parameter has a distinct type, swapping two of them fails
   * to compile.
   */
  public static MembersInjector<ChargeCardChargeActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<PayMover> payMoverProvider) {
    return new ChargeCardChargeActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, mPayConfigValueProvider, payMoverProvider);
  }

  /**
   * Public and static so other code can set this one field alone; it assigns directly and accepts
   * null.
   */
  public static void injectMPayConfigValue(ChargeCardChargeActivity instance, AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  /**
   * Same pattern as injectMPayConfigValue, for the payMover field.
   */
  public static void injectPayMover(ChargeCardChargeActivity instance, PayMover payMover) {
    instance.payMover = payMover;
  }

  @Override
  public void injectMembers(ChargeCardChargeActivity chargeCardChargeActivity) {
    // One try block covers every step, so a failure stops injection at that point and leaves the
    // remaining members unset.
    try {
      // Each line dispatches the provider call on one provider and casts the result; a value of
      // the wrong type throws ClassCastException. The argument array has length 1 when the decoded
      // number exceeds 1 and length 0 otherwise. Base-class members are set before the compose and
      // activity members.
      BaseActivityInjector.injectMover(chargeCardChargeActivity, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(chargeCardChargeActivity, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(chargeCardChargeActivity, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(chargeCardChargeActivity, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(chargeCardChargeActivity, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(chargeCardChargeActivity, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(chargeCardChargeActivity, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(chargeCardChargeActivity, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(chargeCardChargeActivity, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      // The key pad setter belongs to the compose base class, so it goes through that class's
      // injector rather than BaseActivityInjector.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(chargeCardChargeActivity, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithKey(-1497497151, new byte[]{-80}, -123185280, false)) > 1 ? 1 : 0]));
      // These last two calls pass a literal empty argument array instead of the decoded length
      // used above.
      injectMPayConfigValue(chargeCardChargeActivity, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
      injectPayMover(chargeCardChargeActivity, (PayMover) CallDispatcher2.dispatch(payMoverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable throwable) {
      // rethrow never returns; the throw keyword only satisfies the compiler's flow analysis.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original throwable propagates
    // without wrapping, even if it is checked. At the call site, T is inferred as
    // RuntimeException, so no throws clause is needed.
    throw (T) thrown;
  }
}
