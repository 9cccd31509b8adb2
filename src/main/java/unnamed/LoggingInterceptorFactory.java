/*
 * Supplies the HttpLoggingInterceptor that NetworkModule builds, after routing it through
 * CallDispatcher2 with FACTORY_CALL_ID and a null target. The factory has no inputs, so create()
 * hands out one shared instance, and get() just calls the static provideInterceptor.
 */
package unnamed;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The JVM initialises this holder, and so builds INSTANCE, once, on the first access from
   * create().
   */
  public static final class InstanceHolder {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    private InstanceHolder() {}
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInterceptor() {
    try {
      HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideInterceptor();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount5(1410475341, 861272516, 411237088, new byte[] { (byte)0 }, 935557552, false)) <= 0 ? 0 : 1];
      // Picks slot 0 when the parsed value is 1 or less and slot 1 otherwise; the array above has
      // length 1 only for a positive parsed count.
      args[Integer.parseInt(StringDecoder.decodeCount4(1231248100, new byte[] { (byte)-41 }, -1860817456, false)) <= 1 ? 0 : 1] = interceptor;
      return (HttpLoggingInterceptor) CallDispatcher2.dispatch(null, CallDispatcher2.FACTORY_CALL_ID, args);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
