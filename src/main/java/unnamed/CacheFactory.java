/*
 * Builds the EngineJobRunner for injection from the Application. get() takes the Application out
 * of its provider through CallDispatcher2 with PROVIDER_CALL_ID. provideCache then asks AppModule
 * for the runner, passes it to CallDispatcher2 with FACTORY_CALL_ID and a null target, and returns
 * that call's result. Both paths let any failure out unchanged.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<EngineJobRunner> {
  public final Provider<Application> applicationProvider;

  public CacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EngineJobRunner get() {
    try {
      // The argument array has length 0 when the parsed count is 1 or less, and length 1
      // otherwise; for example, a count of 2 gives length 1.
      return provideCache((Application) CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount2(652820408, 1273372713, 564017556, new byte[] { (byte)85 }, false)) <= 1 ? 0 : 1]));
    } catch (Throwable localThrowable) {
      // rethrow never returns, so the throw keyword here only tells the compiler that this branch
      // ends.
      throw rethrow(localThrowable);
    }
  }

  public static CacheFactory create(Provider<Application> applicationProvider) {
    return new CacheFactory(applicationProvider);
  }

  public static EngineJobRunner provideCache(Application application) {
    try {
      EngineJobRunner cache = AppModule.INSTANCE.provideCache(application);
      // The array has length 1 only when this parsed count is above 0. The next line picks slot 0
      // for a parsed value of 1 or less and slot 1 otherwise; for example, 3 gives slot 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount3(856767112, -820664314, new byte[] { (byte)-39 }, -811252261, -1008595750, false)) <= 0 ? 0 : 1];
      args[Integer.parseInt(StringDecoder.decodeCount2(652820408, 1273372713, 564017556, new byte[] { (byte)85 }, false)) <= 1 ? 0 : 1] = cache;
      return (EngineJobRunner) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
