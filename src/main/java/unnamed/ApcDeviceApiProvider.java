/*
 * Dagger factory that builds an ApcDeviceApi from an AppPreferenceStore and an ApiService. get()
 * makes one ProviderCallDispatcher call under PROVIDER_GET_CALL_ID on each injected provider and
 * casts the two results. It then hands them to the static provideService, which takes the instance
 * from CacheModule.INSTANCE.provideCacheStore and returns it after a further dispatch under
 * CHECK_NOT_NULL_CALL_ID. Any Throwable on the way leaves through rethrow unchanged.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApcDeviceApiProvider implements Factory<ApcDeviceApi> {
  /**
   * Supplies the AppPreferenceStore that becomes provideService's first argument.
   */
  public final Provider<AppPreferenceStore> sessionProvider;

  public final Provider<ApiService> configProvider;

  public ApcDeviceApiProvider(Provider<AppPreferenceStore> sessionProvider,
      Provider<ApiService> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ApcDeviceApi get() {
    try {
      // Both lookups size their argument array from the same decoded number tested against 1, and
      // `> 1 ? 1 : 0` equals `<= 1 ? 0 : 1` for every value, so the two dispatches always get
      // arrays of equal length.
      Object session = ProviderCallDispatcher.dispatch(sessionProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{72}, -1067372044, 766356897, -217790463, false))
          > 1 ? 1 : 0]);
      AppPreferenceStore store = (AppPreferenceStore) session;
      Object deviceApi = ProviderCallDispatcher.dispatch(configProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{72}, -1067372044, 766356897, -217790463, false))
          <= 1 ? 0 : 1]);
      return provideService(store, (ApiService) deviceApi);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static ApcDeviceApiProvider create(Provider<AppPreferenceStore> sessionProvider,
      Provider<ApiService> configProvider) {
    return new ApcDeviceApiProvider(sessionProvider, configProvider);
  }

  public static ApcDeviceApi provideService(AppPreferenceStore session, ApiService deviceApi) {
    try {
      ApcDeviceApi api = CacheModule.INSTANCE.provideCacheStore(session, deviceApi);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The array length comes from one decoded number, while the slot for api is picked by the
      // comparison that sizes get()'s arrays.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-419806376, new byte[]{-48}, 59149678, -584722555,
          false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{72}, -1067372044, 766356897, -217790463, false)) <= 1 ? 0 : 1] = api;
      return (ApcDeviceApi) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws the caught Throwable itself through an unchecked generic cast, so checked exceptions
   * leave without wrapping; the RuntimeException return type only lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
