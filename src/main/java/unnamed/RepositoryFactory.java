/*
 * Builds the GhcHealthClient for injection from the Application. get() takes the Application from
 * its provider through CallDispatcher2 with PROVIDER_CALL_ID. provideRepository gets the client
 * from AppModule, then returns what CallDispatcher2 gives back when called with FACTORY_CALL_ID, a
 * null target and the client.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GhcHealthClient> {
  public final Provider<Application> applicationProvider;

  public RepositoryFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GhcHealthClient get() {
    try {
      // The argument array has length 0 when the parsed count is at most 1; for example, a count
      // of 2 gives length 1.
      return provideRepository((Application) CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount10(new byte[] { (byte)24 }, 2121531868, -172876845, -1460905776, 477271372, false)) <= 1 ? 0 : 1]));
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  public static RepositoryFactory create(Provider<Application> applicationProvider) {
    return new RepositoryFactory(applicationProvider);
  }

  public static GhcHealthClient provideRepository(Application application) {
    try {
      GhcHealthClient repository = AppModule.INSTANCE.provideRepository(application);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount9(264563515, new byte[] { (byte)-11 }, 714617932, 21784744, -2075827460, false)) <= 0 ? 0 : 1];
      // Slot 1 is used only when the parsed value is above 1; a value of 1 gives slot 0.
      args[Integer.parseInt(StringDecoder.decodeCount10(new byte[] { (byte)24 }, 2121531868, -172876845, -1460905776, 477271372, false)) <= 1 ? 0 : 1] = repository;
      return (GhcHealthClient) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so checked exceptions pass through without
    // being wrapped or declared.
    throw (T) thrown;
  }
}
