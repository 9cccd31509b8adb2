/*
 * Builds the Store for injection from the Application. get() fetches the Application through
 * CallDispatcher2 with PROVIDER_CALL_ID. provideStore has AppModule create the Store, then returns
 * the cast result of calling CallDispatcher2 with FACTORY_CALL_ID, a null target and the Store.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<Store> {
  public final Provider<Application> applicationProvider;

  public StoreFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Store get() {
    try {
      // The argument array has length 0 when the parsed count is 1 or less, and length 1
      // otherwise.
      return provideStore((Application) CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount4(-1412081432, new byte[] { (byte)-108 }, 2094909179, false)) <= 1 ? 0 : 1]));
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Returns a new factory that keeps the provider; each get() asks the provider and AppModule
   * again rather than reusing an earlier Store.
   */
  public static StoreFactory create(Provider<Application> applicationProvider) {
    return new StoreFactory(applicationProvider);
  }

  public static Store provideStore(Application application) {
    try {
      Store store = AppModule.INSTANCE.provideStore(application);
      // Length 1 needs a parsed count above 0. Slot 1 on the next line needs a parsed value above
      // 1; for example, 2 gives slot 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount7(1768601833, -1841410356, new byte[] { (byte)-128 }, -1893896835, false)) <= 0 ? 0 : 1];
      args[Integer.parseInt(StringDecoder.decodeCount4(-1412081432, new byte[] { (byte)-108 }, 2094909179, false)) <= 1 ? 0 : 1] = store;
      return (Store) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      // Rethrows the failure unchanged, whether it came from AppModule, parseInt or the
      // dispatcher.
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
