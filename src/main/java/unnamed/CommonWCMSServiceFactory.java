/*
 * Builds the CommonWCMSService binding for Dagger. get() first asks the Retrofit provider for its
 * instance through a PROVIDER_CALL_ID dispatch. provideCommonWCMSService then creates the service
 * with ApiServiceModule.INSTANCE.provideCommonWcmsService and returns whatever the WRAP_CALL_ID
 * dispatch gives back for it. A fresh service is produced on every get().
 */
package unnamed;

import com.quasarix.common.data.service.CommonWCMSService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonWCMSServiceFactory implements Factory<CommonWCMSService> {
  public final Provider<Retrofit> retrofitProvider;

  public CommonWCMSServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonWCMSService get() {
    try {
      return provideCommonWCMSService(
          (Retrofit) CallDispatcher2.dispatch(retrofitProvider, 
              CallDispatcher2.PROVIDER_CALL_ID, 
              new Object[Integer.parseInt(StringDecoder.decode(-272330821, new byte[]{-26}, -1364769780, -1625785572,
                  -670738186, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static CommonWCMSService provideCommonWCMSService(Retrofit retrofit) {
    try {
      CommonWCMSService service = ApiServiceModule.INSTANCE.provideCommonWcmsService(retrofit);
      // The single argument slot holds the service, and both the array size and the index come
      // from parsed decoded values.
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1154895652, -1582807684, 310631969,
          new byte[]{1}, 2039585106, false)) > 0 ? 1 : 0];
      arguments[Integer.parseInt(StringDecoder.decode(-272330821, new byte[]{-26}, -1364769780, -1625785572,
          -670738186, false)) <= 1 ? 0 : 1] = service;
      return (CommonWCMSService)
          CallDispatcher2.dispatch(null, 
              CallDispatcher2.WRAP_CALL_ID, 
              arguments);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * This only stores the provider, so no Retrofit is requested until get() runs.
   */
  public static CommonWCMSServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonWCMSServiceFactory(retrofitProvider);
  }

  // Rethrows any throwable from the dispatcher without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets checked exceptions escape without a throws clause, and the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
