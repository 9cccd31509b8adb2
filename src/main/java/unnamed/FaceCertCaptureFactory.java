/*
 * Supplies a FaceCertCapture to Dagger. get() reads the Application from its provider through the
 * dispatcher, and provideFaceCertCapture obtains the object from
 * AppModule.INSTANCE.provideDatabase. It then returns what the dispatcher's CHECK_PROVIDED
 * operation returns for it.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCertCaptureFactory implements Factory<FaceCertCapture> {
  /**
   * Consulted only when get() runs, never by the constructor.
   */
  public final Provider<Application> applicationProvider;

  public FaceCertCaptureFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaceCertCapture get() {
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Application application = (Application) Dispatcher.invoke(applicationProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.unmaskString(130741104, 228974330, -448847982, new byte[]{-15},
          false)) <= 1 ? 0 : 1]);
      return provideFaceCertCapture(application);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static FaceCertCaptureFactory create(Provider<Application> applicationProvider) {
    return new FaceCertCaptureFactory(applicationProvider);
  }

  public static FaceCertCapture provideFaceCertCapture(Application application) {
    try {
      // The module method that builds this type is provideDatabase; its return is used as a
      // FaceCertCapture with no conversion.
      FaceCertCapture capture = AppModule.INSTANCE.provideDatabase(application);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decryptString(1016255851, new byte[]{-123},
          -1355186805, false)) > 0 ? 1 : 0];
      // A value of 0 or 1 selects slot 0; the store succeeds only if the array above was given its
      // single slot.
      args[Integer.parseInt(StringDecoder.unmaskString(130741104, 228974330, -448847982, new byte[]{-15}, false))
          <= 1 ? 0 : 1] = capture;
      return (FaceCertCapture) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erased cast: the original throwable propagates with its type and stack trace intact.
    throw (T) thrown;
  }
}
