package unnamed;

import com.quasarix.common.data.service.CommonQuasarixApisService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for CommonQuasarixApisService, created from a Retrofit provider.
 */
public final class CommonQuasarixApisServiceFactory implements Factory<CommonQuasarixApisService> {
  public final Provider<Retrofit> retrofitProvider;

  public CommonQuasarixApisServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CommonQuasarixApisServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonQuasarixApisServiceFactory(retrofitProvider);
  }

  /**
   * The service the module builds goes through CallDispatcher with a null target. The cast then
   * requires the dispatched value to be a CommonQuasarixApisService.
   */
  public static CommonQuasarixApisService provideCommonQuasarixApisService(Retrofit commonQuasarixRetrofit) {
    try {
      CommonQuasarixApisService service =
          ApiServiceModule.INSTANCE.provideCommonQuasarixApisService(commonQuasarixRetrofit);
      int operation = CallDispatcher.PROVIDES_RESULT_OP;
      // Array length and slot are taken from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(
          473636512, -1104525878, -436276017, new byte[]{121}, 948053358, false)) > 0 ? 1 : 0];
      // The array length and this slot must agree. A zero length, or a slot of 1, throws
      // ArrayIndexOutOfBoundsException.
      args[Integer.parseInt(StringDecoder.decodeBytesThird(
          -124671039, -189220069, new byte[]{-109}, -1212159682, false)) <= 1 ? 0 : 1] = service;
      return (CommonQuasarixApisService) CallDispatcher.dispatch(null, operation, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public CommonQuasarixApisService get() {
    try {
      // The Retrofit value comes from PROVIDER_GET_OP on the provider, not from a direct get(). A
      // wrong type fails at the cast on the next line.
      Object retrofit = CallDispatcher.dispatch(
          retrofitProvider, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThird(
              -124671039, -189220069, new byte[]{-109}, -1212159682, false)) <= 1 ? 0 : 1]);
      return provideCommonQuasarixApisService((Retrofit) retrofit);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
