/*
 * Builds the FidoAuthManager2 for injection from an Application and a SessionStore. get() fetches
 * both from their providers through CallDispatcher2 with PROVIDER_CALL_ID. provideFidoAuthManager
 * hands them to AppModule, then routes the manager through CallDispatcher2 with FACTORY_CALL_ID
 * and a null target. It returns the cast reply, not the object AppModule built.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FidoAuthManagerFactory implements Factory<FidoAuthManager2> {
  public final Provider<Application> applicationProvider;
  /**
   * Whatever the name says, this provider yields the SessionStore, which AppModule receives as its
   * second argument.
   */
  public final Provider<SessionStore> contextProvider;

  public FidoAuthManagerFactory(Provider<Application> applicationProvider, Provider<SessionStore> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FidoAuthManager2 get() {
    try {
      // Java evaluates the Application lookup before the SessionStore lookup. Each lookup gets an
      // argument array of length 0 when the parsed count is 1 or less, and length 1 otherwise.
      return provideFidoAuthManager((Application) CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount6(-434536881, new byte[] { (byte)-63 }, 798269246, -1404131260, false)) <= 1 ? 0 : 1]), (SessionStore) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount6(-434536881, new byte[] { (byte)-63 }, 798269246, -1404131260, false)) <= 1 ? 0 : 1]));
    } catch (Throwable localThrowable) {
      // Any throwable leaves through rethrow unchanged, including a NumberFormatException from
      // parseInt or a failure in either provider.
      throw rethrow(localThrowable);
    }
  }

  public static FidoAuthManagerFactory create(Provider<Application> applicationProvider, Provider<SessionStore> contextProvider) {
    return new FidoAuthManagerFactory(applicationProvider, contextProvider);
  }

  public static FidoAuthManager2 provideFidoAuthManager(Application application,
      SessionStore context) {
    try {
      FidoAuthManager2 authManager = AppModule.INSTANCE.provideFidoAuthManager(application, context);
      // The array has length 1 only for a parsed count above 0. The slot on the next line is 1
      // only for a parsed value above 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount8(-1287230417, 750292003, new byte[] { (byte)-92 }, false)) <= 0 ? 0 : 1];
      args[Integer.parseInt(StringDecoder.decodeCount6(-434536881, new byte[] { (byte)-63 }, 798269246, -1404131260, false)) <= 1 ? 0 : 1] = authManager;
      return (FidoAuthManager2) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
