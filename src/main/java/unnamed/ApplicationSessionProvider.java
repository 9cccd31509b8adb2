/*
 * Dagger factory for the AppPreferenceStore. get() makes one ProviderCallDispatcher call under
 * PROVIDER_GET_CALL_ID on the Application provider, casts the result and passes it to the static
 * provideAppSession. provideAppSession takes the store from
 * AppProvidersModule.INSTANCE.provideApplicationStore and returns what the CHECK_NOT_NULL_CALL_ID
 * dispatch gives back. Throwables pass through rethrow unchanged.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationSessionProvider implements Factory<AppPreferenceStore> {
  public final Provider<Application> applicationProvider;

  public ApplicationSessionProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPreferenceStore get() {
    try {
      // The argument array's length is a decoded number compared with 1, mapping values up to 1 to
      // length 0 and larger ones to length 1.
      Object application = ProviderCallDispatcher.dispatch(applicationProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{12}, 43637580, -415949163, 936894848, false))
          <= 1 ? 0 : 1]);
      return provideAppSession((Application) application);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static ApplicationSessionProvider create(Provider<Application> applicationProvider) {
    return new ApplicationSessionProvider(applicationProvider);
  }

  public static AppPreferenceStore provideAppSession(Application application) {
    try {
      AppPreferenceStore store = AppProvidersModule.INSTANCE.provideApplicationStore(application);
      int callId = ProviderCallDispatcher.CHECK_NOT_NULL_CALL_ID;
      // The length uses a different decoded number than the slot index below, which reuses the
      // comparison from get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(10221460, -1513375611, 2143913635, 1461570348,
          new byte[]{53}, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{12}, 43637580, -415949163, 936894848, false)) <= 1 ? 0 : 1] = store;
      return (AppPreferenceStore) ProviderCallDispatcher.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows the Throwable as it is, so checked exceptions reach the caller unwrapped and the
   * catch blocks need no declared throws.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
