/*
 * Fills twelve dependency fields of QuasarixPayAuthCardPwActivity. The constructor, or the static
 * create() factory, stores one provider per field. injectMembers() resolves each provider through
 * CallDispatcher2 with providerGetId, casts the result and passes it to a setter: nine go through
 * BaseActivityInjector, the keypad through BaseComposeActivity_MembersInjector, and the last two
 * through this class's static setters. Providers are resolved again on every injectMembers() call,
 * in the declared order, and any failure is rethrown unwrapped.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword;

import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.ApcPreferences;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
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

public final class QuasarixPayAuthCardPwActivity_MembersInjector implements MembersInjector<QuasarixPayAuthCardPwActivity> {
  /**
   * Field names do not match the types they supply, for example networkManagerProvider yields
   * SessionStorage2. The type parameter, not the name, decides which setter receives each value.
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

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  /**
   * Only stores the providers. None is called here, so construction neither resolves dependencies
   * nor checks for null.
   */
  public QuasarixPayAuthCardPwActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider) {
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
    this.appCardManagerProvider = appCardManagerProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
  }

  /**
   * Forwards its twelve arguments in the same order to the constructor. Since every parameter has
   * a distinct Provider type, passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<QuasarixPayAuthCardPwActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<SecureKeypadController> nFilterKeyPadProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider) {
    return new QuasarixPayAuthCardPwActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeyPadProvider, appCardManagerProvider, mPayConfigValueProvider);
  }

  @Override
  public void injectMembers(QuasarixPayAuthCardPwActivity instance) {
    // Fields are set in a fixed order: base-activity fields first, then the keypad, then this
    // activity's own two. If one dispatch throws, the fields set before it stay set and the rest
    // stay unset.
    try {
      // Each provider is resolved through the dispatcher before being handed to its injector.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      // As on the line above and the base setters below, the argument array has length 1 when the
      // decoded text parses above 1 and length 0 otherwise. A dispatch result of the wrong type
      // fails the cast with ClassCastException.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      // The value typed SessionStorage2 goes to injectNetworkManager. The setter follows the field
      // name, so changing the provider's type means changing the setter as well.
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) > 1 ? 1 : 0]));
      // This test is inverted, mapping values up to 1 to length 0 and larger values to length 1.
      // That gives the same array length as the lines above.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, (SecureKeypadController) CallDispatcher2.dispatch(nFilterKeyPadProvider, CallDispatcher2.providerGetId,
          new Object[Integer.parseInt(StringDecoder.decode(1290131885, -1900183173, new byte[] {-62}, -448050234, false)) <= 1 ? 0 : 1]));
      // The two fields declared on this activity are resolved with a fixed empty argument array
      // rather than the computed length.
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.providerGetId, new Object[0]));
      injectMPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.providerGetId, new Object[0]));
    } catch (Throwable thrown) {
      // The caught Throwable is rethrown as is, so callers see the original exception type from
      // the failing dispatch or cast.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Plain assignment with no null check. Being public and static, it can set this one field
   * without running the full injectMembers() sequence.
   */
  public static void injectAppCardManager(QuasarixPayAuthCardPwActivity instance,
      ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Same pattern as injectAppCardManager: it overwrites mPayConfigValue on every call, including
   * with null.
   */
  public static void injectMPayConfigValue(QuasarixPayAuthCardPwActivity instance,
      AppPreferenceStore mPayConfigValue) {
    instance.mPayConfigValue = mPayConfigValue;
  }

  /**
   * Erasure makes the cast to T a no-op, letting checked exceptions escape injectMembers() without
   * a throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
