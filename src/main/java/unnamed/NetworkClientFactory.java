/*
 * Supplies a NetworkClient to Dagger from six injected dependencies. get() reads the providers in
 * field order through Dispatcher.invoke. provideNetworkClient then builds the client with
 * NetworkModule.INSTANCE and returns what the dispatcher's CHECK_PROVIDED operation yields for it.
 * SdkInitializer is one of the inputs, so its provider must succeed before a client can be built;
 * any throwable along the way is rethrown unwrapped.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import com.belrelor.appcard.data.cookie.ApcCookieJar;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<NetworkClient> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppPreferenceStore> appPreferenceStoreProvider;

  /**
   * Supplies the cookie jar that is handed to the network module third.
   */
  public final Provider<ApcCookieJar> cookieJarProvider;

  public final Provider<E2EKeyManager> e2eKeyManagerProvider;

  public final Provider<SessionTimer> sessionTimerProvider;

  /**
   * Read last in get(), so a failure here comes after the other five providers have already been
   * called.
   */
  public final Provider<SdkInitializer> sdkInitializerProvider;

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public NetworkClientFactory(Provider<Application> applicationProvider,
      Provider<AppPreferenceStore> appPreferenceStoreProvider, Provider<ApcCookieJar> cookieJarProvider,
      Provider<E2EKeyManager> e2eKeyManagerProvider, Provider<SessionTimer> sessionTimerProvider,
      Provider<SdkInitializer> sdkInitializerProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferenceStoreProvider = appPreferenceStoreProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.e2eKeyManagerProvider = e2eKeyManagerProvider;
    this.sessionTimerProvider = sessionTimerProvider;
    this.sdkInitializerProvider = sdkInitializerProvider;
  }

  @Override
  public NetworkClient get() {
    try {
      // Each provider is read through the dispatcher; the argument count comes from a decoded constant.
      Application application = (Application) Dispatcher.invoke(applicationProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) > 1 ? 1 : 0]);
      // All six reads parse the same decoded constant, so they build argument arrays of the same
      // length: one slot if it exceeds 1, none otherwise.
      AppPreferenceStore appPreferenceStore = (AppPreferenceStore) Dispatcher.invoke(appPreferenceStoreProvider,
          Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) > 1 ? 1 : 0]);
      ApcCookieJar cookieJar = (ApcCookieJar) Dispatcher.invoke(cookieJarProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) > 1 ? 1 : 0]);
      E2EKeyManager e2eKeyManager = (E2EKeyManager) Dispatcher.invoke(e2eKeyManagerProvider,
          Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) > 1 ? 1 : 0]);
      SessionTimer sessionTimer = (SessionTimer) Dispatcher.invoke(sessionTimerProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) > 1 ? 1 : 0]);
      // Same length as the other reads: n <= 1 ? 0 : 1 and n > 1 ? 1 : 0 agree for every integer,
      // e.g. 3 gives 1 and 0 gives 0.
      SdkInitializer sdkInitializer = (SdkInitializer) Dispatcher.invoke(sdkInitializerProvider,
          Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) <= 1 ? 0 : 1]);
      // Delegating keeps get() and direct static callers on a single build path.
      return provideNetworkClient(application, appPreferenceStore, cookieJar, e2eKeyManager, sessionTimer, sdkInitializer);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static NetworkClientFactory create(Provider<Application> applicationProvider,
      Provider<AppPreferenceStore> appPreferenceStoreProvider, Provider<ApcCookieJar> cookieJarProvider,
      Provider<E2EKeyManager> e2eKeyManagerProvider, Provider<SessionTimer> sessionTimerProvider,
      Provider<SdkInitializer> sdkInitializerProvider) {
    return new NetworkClientFactory(applicationProvider, appPreferenceStoreProvider, cookieJarProvider, e2eKeyManagerProvider, sessionTimerProvider, sdkInitializerProvider);
  }

  /**
   * Usable without providers when the dependencies are already in hand; the argument order matches
   * the module call.
   */
  public static NetworkClient provideNetworkClient(Application application,
      AppPreferenceStore appPreferenceStore, ApcCookieJar cookieJar, E2EKeyManager e2eKeyManager,
      SessionTimer sessionTimer, SdkInitializer sdkInitializer) {
    try {
      NetworkClient client = NetworkModule.INSTANCE.provideNetworkClient(application, appPreferenceStore, cookieJar, e2eKeyManager, sessionTimer, sdkInitializer);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-65}, 342101926, 7919808,
          false)) > 0 ? 1 : 0];
      // Slot 0 is used when the parsed value is 0 or 1; the array must have been sized to 1 by the
      // check above for the store to succeed.
      args[Integer.parseInt(StringDecoder.readString(1946873294, -1152080529, -867831330, -49378090,
          new byte[]{-16}, false)) <= 1 ? 0 : 1] = client;
      // No target object is passed; the returned client is the dispatcher's result cast back.
      return (NetworkClient) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Any throwable, checked or not, leaves through here without a wrapper.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
