/*
 * Supplies an IdCardCertWcmsService to Dagger: get pulls a Retrofit from the stored provider
 * through CallDispatcher, and provideIdCardCertWcmsService builds the service with
 * ApiServiceModule, passes it to CallDispatcher with a null target and returns the dispatched
 * value cast to the service type.
 */
package unnamed;

import com.quasarix.auth.data.idcard.service.IdCardCertWcmsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IdCardCertWcmsServiceFactory implements Factory<IdCardCertWcmsService> {
  public final Provider<Retrofit> retrofitProvider;

  public IdCardCertWcmsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static IdCardCertWcmsService provideIdCardCertWcmsService(Retrofit retrofit) {
    try {
      IdCardCertWcmsService service = ApiServiceModule.INSTANCE.provideIdCardCertWcmsService(retrofit);
      int operation = CallDispatcher.PROVIDES_RESULT_OP;
      // Array length and slot are taken from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(
          -555349990, -634588054, 2030548602, new byte[]{-33}, -943751251, false)) > 0 ? 1 : 0];
      // The slot is 0 when the parsed value is at most 1, else 1; a non-numeric value makes
      // Integer.parseInt throw, and rethrow passes that on unchanged.
      args[Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(
          -1117778336, 188432647, new byte[]{1}, -1944534028, 1334475995, false)) <= 1 ? 0 : 1] = service;
      return (IdCardCertWcmsService) CallDispatcher.dispatch(null, operation, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static IdCardCertWcmsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new IdCardCertWcmsServiceFactory(retrofitProvider);
  }

  @Override
  public IdCardCertWcmsService get() {
    try {
      Object retrofit = CallDispatcher.dispatch(
          retrofitProvider, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(
              -1117778336, 188432647, new byte[]{1}, -1944534028, 1334475995, false)) <= 1 ? 0 : 1]);
      return provideIdCardCertWcmsService((Retrofit) retrofit);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so checked throwables escape unwrapped
    // and undeclared; the return type only lets callers write throw rethrow(...) so the compiler
    // sees the path end.
    throw (T) thrown;
  }
}
