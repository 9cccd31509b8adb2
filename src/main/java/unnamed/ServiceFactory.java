/*
 * Builds the E2eRequestInterceptor for injection from six dependencies. get() fetches each one
 * from its provider through CallDispatcher2 with PROVIDER_CALL_ID, in constructor order, and
 * passes them to provideService. That method hands all six to NetworkModule, routes the resulting
 * interceptor through CallDispatcher2 with FACTORY_CALL_ID and a null target, and returns the cast
 * result. A failure at any step stops the build and is rethrown unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<E2eRequestInterceptor> {
  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<AppDataStore> settingsProvider;

  public final Provider<SessionStorage2> sessionStorageProvider;

  public final Provider<SessionStore> contextProvider;

  /**
   * Whatever the field name suggests, this provider yields the E2EKeyManager, which NetworkModule
   * receives as its fifth argument.
   */
  public final Provider<E2EKeyManager> executorProvider;

  /**
   * This provider likewise yields the CookieStore, the sixth argument, despite its name.
   */
  public final Provider<CookieStore> logSinkProvider;

  public ServiceFactory(Provider<UserAgentProvider> userAgentProvider,
      Provider<AppDataStore> settingsProvider,
      Provider<SessionStorage2> sessionStorageProvider,
      Provider<SessionStore> contextProvider,
      Provider<E2EKeyManager> executorProvider,
      Provider<CookieStore> logSinkProvider) {
    this.userAgentProvider = userAgentProvider;
    this.settingsProvider = settingsProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.logSinkProvider = logSinkProvider;
  }

  @Override
  public E2eRequestInterceptor get() {
    try {
      // Java evaluates the six lookups left to right, so userAgentProvider is asked first and
      // logSinkProvider last. If one lookup throws, the providers after it are never asked. Each
      // lookup gets an argument array of length 0 when the parsed count is 1 or less, and length 1
      // otherwise.
      return provideService((UserAgentProvider) CallDispatcher2.dispatch(userAgentProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1]), (AppDataStore) CallDispatcher2.dispatch(settingsProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1]), (SessionStorage2) CallDispatcher2.dispatch(sessionStorageProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1]), (SessionStore) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1]), (E2EKeyManager) CallDispatcher2.dispatch(executorProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1]), (CookieStore) CallDispatcher2.dispatch(logSinkProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1]));
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Returns a new factory on each call; the parameter order is the same as in the constructor and
   * in the lookups in get().
   */
  public static ServiceFactory create(Provider<UserAgentProvider> userAgentProvider,
      Provider<AppDataStore> settingsProvider,
      Provider<SessionStorage2> sessionStorageProvider,
      Provider<SessionStore> contextProvider,
      Provider<E2EKeyManager> executorProvider,
      Provider<CookieStore> logSinkProvider) {
    return new ServiceFactory(userAgentProvider, settingsProvider, sessionStorageProvider, contextProvider, executorProvider, logSinkProvider);
  }

  public static E2eRequestInterceptor provideService(
      UserAgentProvider userAgentProvider, AppDataStore settings,
      SessionStorage2 sessionStorage, SessionStore context,
      E2EKeyManager executor, CookieStore logSink) {
    try {
      // The parameters named executor and logSink carry the E2EKeyManager and the CookieStore, in
      // the order NetworkModule.provideService takes them.
      E2eRequestInterceptor service = NetworkModule.INSTANCE.provideService(userAgentProvider, settings, sessionStorage, context, executor, logSink);
      // The array has length 1 only when this parsed count exceeds 0. The next line picks slot 1
      // only for a parsed value above 1; for example, 1 gives slot 0.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount1(new byte[] { (byte)-46 }, -2102229373, -1968688145, false)) <= 0 ? 0 : 1];
      args[Integer.parseInt(StringDecoder.decodeCount11(new byte[] { (byte)-81 }, 1855498129, -1117983192, -1999964980, false)) <= 1 ? 0 : 1] = service;
      return (E2eRequestInterceptor) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
