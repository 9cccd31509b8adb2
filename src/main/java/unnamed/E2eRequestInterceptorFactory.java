/*
 * Supplies an E2eRequestInterceptor to Dagger from seven injected dependencies. get() reads each
 * provider in field order through Dispatcher.invoke with the PROVIDER_GET operation, then passes
 * all seven values to provideE2eRequestInterceptor. That method builds the interceptor with
 * NetworkModule.INSTANCE and hands it to the dispatcher's CHECK_PROVIDED operation before
 * returning the result. A failure at any step stops the remaining steps and propagates unwrapped.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class E2eRequestInterceptorFactory implements Factory<E2eRequestInterceptor> {
  /**
   * The providers are only read inside get(), so each get() call asks every provider again rather
   * than reusing values from construction.
   */
  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<AppDataStore> appDataStoreProvider;

  public final Provider<SessionStorage2> sessionStorageProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<E2EKeyManager> e2eKeyManagerProvider;

  /**
   * Typed as a CookieStore provider; its value is passed sixth to the module.
   */
  public final Provider<CookieStore> cryptoHelperProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public E2eRequestInterceptorFactory(Provider<UserAgentProvider> userAgentProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<SessionStorage2> sessionStorageProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<E2EKeyManager> e2eKeyManagerProvider,
      Provider<CookieStore> cryptoHelperProvider, Provider<TokenManager> tokenManagerProvider) {
    this.userAgentProvider = userAgentProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.e2eKeyManagerProvider = e2eKeyManagerProvider;
    this.cryptoHelperProvider = cryptoHelperProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public E2eRequestInterceptor get() {
    try {
      // Each provider is read through the dispatcher; the argument count comes from a decoded constant.
      UserAgentProvider userAgent = (UserAgentProvider) Dispatcher.invoke(userAgentProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          > 1 ? 1 : 0]);
      // Every read parses the same decoded constant, so all seven argument arrays have the same
      // length: a value above 1 gives one slot, otherwise none.
      AppDataStore appDataStore = (AppDataStore) Dispatcher.invoke(appDataStoreProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          > 1 ? 1 : 0]);
      SessionStorage2 sessionStorage = (SessionStorage2) Dispatcher.invoke(sessionStorageProvider,
          Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          > 1 ? 1 : 0]);
      SessionStore sessionStore = (SessionStore) Dispatcher.invoke(sessionStoreProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          > 1 ? 1 : 0]);
      E2EKeyManager e2eKeyManager = (E2EKeyManager) Dispatcher.invoke(e2eKeyManagerProvider,
          Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          > 1 ? 1 : 0]);
      CookieStore cryptoHelper = (CookieStore) Dispatcher.invoke(cryptoHelperProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          > 1 ? 1 : 0]);
      // The comparison is written the other way round here, but for any integer n, n <= 1 ? 0 : 1
      // equals n > 1 ? 1 : 0; for example, 2 gives 1 and 1 gives 0 in both forms.
      TokenManager tokenManager = (TokenManager) Dispatcher.invoke(tokenManagerProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false))
          <= 1 ? 0 : 1]);
      // Reads happen in field order before the build, so if one provider throws, the later
      // providers are never asked and no interceptor is built.
      return provideE2eRequestInterceptor(userAgent, appDataStore, sessionStorage, sessionStore, e2eKeyManager, cryptoHelper, tokenManager);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks.
   */
  public static E2eRequestInterceptorFactory create(
      Provider<UserAgentProvider> userAgentProvider, Provider<AppDataStore> appDataStoreProvider,
      Provider<SessionStorage2> sessionStorageProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<E2EKeyManager> e2eKeyManagerProvider, Provider<CookieStore> cryptoHelperProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new E2eRequestInterceptorFactory(userAgentProvider, appDataStoreProvider, sessionStorageProvider, sessionStoreProvider, e2eKeyManagerProvider, cryptoHelperProvider, tokenManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without any providers; the arguments
   * go to the module in the same order.
   */
  public static E2eRequestInterceptor provideE2eRequestInterceptor(
      UserAgentProvider userAgentProvider, AppDataStore appDataStore, SessionStorage2 sessionStorage,
      SessionStore sessionStore, E2EKeyManager e2eKeyManager, CookieStore cryptoHelper, TokenManager tokenManager) {
    try {
      E2eRequestInterceptor interceptor = NetworkModule.INSTANCE.provideE2eRequestInterceptor(userAgentProvider, appDataStore, sessionStorage, sessionStore, e2eKeyManager, cryptoHelper, tokenManager);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.unmaskString(2058415598, 1303919830, 1576901696,
          new byte[]{46}, false)) > 0 ? 1 : 0];
      // Slot 0 is chosen when the parsed value is 0 or 1; the array from the previous line has a
      // slot only if its own decoded value is positive.
      args[Integer.parseInt(StringDecoder.decryptString(-599777305, new byte[]{-118}, -1625141377, false)) <= 1 ? 0
          : 1] = interceptor;
      // The interceptor reaches the caller only through the dispatcher's return value, cast to
      // E2eRequestInterceptor.
      return (E2eRequestInterceptor) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Rethrows any throwable without wrapping; the generic cast has no runtime effect.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
