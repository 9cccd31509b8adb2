/*
 * Fills the injected fields of any BaseComposeActivity, whatever its binding type B. The
 * constructor or create stores ten providers. injectMembers then obtains one value from each, in a
 * fixed order, through CallDispatcher2.dispatch with PROVIDER_CALL_ID. Nine values are handed to
 * BaseActivityInjector's setters and the keypad controller goes to injectNFilterKeyPad. Any
 * throwable from a dispatch, cast or setter ends injection at that point and propagates unchanged
 * through rethrow.
 */
package com.quasarix.monimopay.presentation.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.ActivityEventBridge;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SecureKeypadController;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * The type parameter matches BaseComposeActivity's binding type, so one generated class serves
 * every subclass binding.
 */
public final class BaseComposeActivity_MembersInjector<B extends ViewDataBinding>
    implements MembersInjector<BaseComposeActivity<B>> {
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

  /**
   * All ten provider parameters have distinct generic types, so passing them in the wrong order
   * fails to compile instead of crossing dependencies.
   */
  public BaseComposeActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider) {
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
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order. The
   * type parameter B is inferred at the call site.
   */
  public static <B extends ViewDataBinding> MembersInjector<BaseComposeActivity<B>> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider) {
    return new BaseComposeActivity_MembersInjector<B>(moverProvider, appOptionManagerProvider,
        tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider,
        zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider);
  }

  @Override
  public void injectMembers(BaseComposeActivity<B> instance) {
    // The catch wraps every step, so a failure in, say, the fourth dispatch leaves the later six
    // fields unassigned on the instance.
    try {
      // Each line builds an argument array whose length is 1 or 0, depending on whether the parsed
      // decoded number exceeds 1. The provider, that array and PROVIDER_CALL_ID go to
      // CallDispatcher2.dispatch. The result is cast to the setter's type, so a mismatched value
      // throws ClassCastException here.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
      // The keypad controller is the one field set by this class's own static setter and not by
      // BaseActivityInjector.
      injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(588655350, 1006973851, -272190704, new byte[] {(byte) 0x02 }, -373010587, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared) {
      // rethrow always throws, so this throw is never reached. It lets the compiler see that the
      // catch block ends without falling through.
      throw rethrow(undeclared);
    }
  }

  /**
   * Writes the field directly, so nFilterKeyPad must remain visible to this package. Being public
   * and static, it can also be reused by injectors of subclasses.
   */
  public static <B extends ViewDataBinding> void injectNFilterKeyPad(
      BaseComposeActivity<B> instance, SecureKeypadController nFilterKeyPad) {
    instance.nFilterKeyPad = nFilterKeyPad;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased at runtime, so the cast checks nothing and the original throwable, checked or
    // not, leaves unchanged.
    throw (T) thrown;
  }
}
