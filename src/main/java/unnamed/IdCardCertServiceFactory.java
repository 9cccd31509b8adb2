/*
 * Supplies IdCardCertService to Dagger. get dispatches PROVIDER_CALL_ID on the Retrofit provider.
 * provideIdCardCertService has ApiServiceModule.INSTANCE create the service from that Retrofit,
 * then returns what CallDispatcher2 yields for PROVIDE_CALL_ID with the service as its one
 * argument. Failures propagate as the original Throwable.
 */
package unnamed;

import com.quasarix.auth.data.idcard.service.IdCardCertService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IdCardCertServiceFactory implements Factory<IdCardCertService> {
  public final Provider<Retrofit> provider;

  public IdCardCertServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public IdCardCertService get() {
    try {
      // The argument array has zero or one element, sized by comparing the parsed decodeValue
      // result with 1.
      Object retrofit = CallDispatcher2.dispatch(provider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeValue(309357802, -502279736, new byte[]{3}, 1822499344, 1448265602, false)) <= 1 ? 0 : 1]);
      return provideIdCardCertService((Retrofit) retrofit);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static IdCardCertServiceFactory create(Provider<Retrofit> provider) {
    return new IdCardCertServiceFactory(provider);
  }

  public static IdCardCertService provideIdCardCertService(Retrofit retrofit) {
    try {
      IdCardCertService service = ApiServiceModule.INSTANCE.provideIdCardCertService(retrofit);
      // Sized from decodeText and indexed on the next line from decodeValue; each ternary reduces
      // to 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-643219888, new byte[]{-12}, -2033261396, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeValue(309357802, -502279736, new byte[]{3}, 1822499344, 1448265602, false)) <= 1 ? 0 : 1] = service;
      return (IdCardCertService) CallDispatcher2.dispatch(null, CallDispatcher2.PROVIDE_CALL_ID, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
