/*
 * Supplies an SdkInitializer to Dagger. get() reads the Application from its provider through the
 * dispatcher, and provideSdkInitializer obtains the object from AppModule.INSTANCE.provideLogger.
 * It returns what the dispatcher's CHECK_PROVIDED operation yields for that object.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkInitializerFactory implements Factory<SdkInitializer> {
  /**
   * Read only inside get(); construction does not touch it.
   */
  public final Provider<Application> applicationProvider;

  public SdkInitializerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SdkInitializer get() {
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Application application = (Application) Dispatcher.invoke(applicationProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decryptString(-480163992, new byte[]{67}, -1932729252, false))
          <= 1 ? 0 : 1]);
      // Sharing the static method means both entry points build the object the same way.
      return provideSdkInitializer(application);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static SdkInitializerFactory create(Provider<Application> applicationProvider) {
    return new SdkInitializerFactory(applicationProvider);
  }

  public static SdkInitializer provideSdkInitializer(Application application) {
    try {
      // The module's provideLogger result is used directly as the SdkInitializer.
      SdkInitializer initializer = AppModule.INSTANCE.provideLogger(application);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.readString(95367907, 1124235542, 1696016844,
          421873603, new byte[]{39}, false)) > 0 ? 1 : 0];
      // Slot 0 when the parsed value is 0 or 1, slot 1 otherwise; the array holds at most one
      // element.
      args[Integer.parseInt(StringDecoder.decryptString(-480163992, new byte[]{67}, -1932729252, false)) <= 1 ? 0
          : 1] = initializer;
      return (SdkInitializer) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Rethrows without wrapping, so callers see the original exception type.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
