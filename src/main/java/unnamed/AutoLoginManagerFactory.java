/*
 * Dagger factory for AutoLoginManager, built from three dependencies: a CoroutineScope, a
 * SessionStore and an AutoLoginRepository. get fetches each one from its provider through the
 * PROVIDER_GET dispatch, in that order, and passes them to the static provideAutoLoginManager.
 * That method obtains the manager from AppModule2.INSTANCE.provideJobQueue, sends it through the
 * PROVIDES_CHECK dispatch and returns the cast result.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AutoLoginManagerFactory implements Factory<AutoLoginManager> {
  /**
   * Providers are stored rather than their values, so values are fetched on each get call and not
   * at construction.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<AutoLoginRepository> repositoryProvider;

  public AutoLoginManagerFactory(Provider<CoroutineScope> scopeProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AutoLoginRepository> repositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoLoginManager get() {
    try {
      // Each fetch builds its own argument array, sized by the same decoded comparison; if a
      // provider yields an object of another type, the cast on the following line throws
      // ClassCastException.
      Object scopeValue = MethodDispatcher.invoke(scopeProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unmask(-1065121874, -1524240120, new byte[]{-31},
              -853169916, false)) > 1 ? 1 : 0]);
      CoroutineScope scope = (CoroutineScope) scopeValue;
      Object sessionStoreValue = MethodDispatcher.invoke(sessionStoreProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unmask(-1065121874, -1524240120, new byte[]{-31},
              -853169916, false)) > 1 ? 1 : 0]);
      SessionStore sessionStore = (SessionStore) sessionStoreValue;
      Object repositoryValue = MethodDispatcher.invoke(repositoryProvider, MethodDispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unmask(-1065121874, -1524240120, new byte[]{-31},
              -853169916, false)) <= 1 ? 0 : 1]);
      // If any fetch throws, the later providers are never reached, and the catch rethrows the
      // original throwable unchanged.
      return provideAutoLoginManager(scope, sessionStore, (AutoLoginRepository) repositoryValue);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static AutoLoginManagerFactory create(Provider<CoroutineScope> scopeProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AutoLoginRepository> repositoryProvider) {
    return new AutoLoginManagerFactory(scopeProvider, sessionStoreProvider, repositoryProvider);
  }

  public static AutoLoginManager provideAutoLoginManager(CoroutineScope scope, SessionStore sessionStore,
      AutoLoginRepository repository) {
    try {
      // The manager comes from a method named provideJobQueue, which receives the three arguments
      // in the order they came in.
      AutoLoginManager manager = AppModule2.INSTANCE.provideJobQueue(scope, sessionStore, repository);
      int methodIndex = MethodDispatcher.PROVIDES_CHECK;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(959080292, new byte[]{-97}, -254933252,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.unmask(-1065121874, -1524240120, new byte[]{-31}, -853169916,
          false)) <= 1 ? 0 : 1] = manager;
      // The PROVIDES_CHECK dispatch has a null receiver; its result, cast to AutoLoginManager, is
      // what callers receive.
      Object result = MethodDispatcher.invoke(null, methodIndex, args);
      return (AutoLoginManager) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Lets checked exceptions from the dispatcher pass through unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
