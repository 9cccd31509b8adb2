/*
 * Builds a RetrofitClient for Dagger from a Context and an SdkInitializer. get obtains both
 * through ProviderCallDispatcher from the stored providers, the context first, and passes them to
 * newInstance. newInstance has RetrofitClientModule create the client, routes it through the
 * dispatcher under VERIFY_PROVIDED_CALL_ID, and returns the result. create and newInstance are
 * static, so they work without an existing factory.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextJipFactory implements Factory<RetrofitClient> {
  public final Provider<Context> contextProvider;

  public final Provider<SdkInitializer> sdkInitializerProvider;

  public ContextJipFactory(Provider<Context> contextProvider,
      Provider<SdkInitializer> sdkInitializerProvider) {
    this.contextProvider = contextProvider;
    this.sdkInitializerProvider = sdkInitializerProvider;
  }

  @Override
  public RetrofitClient get() {
    try {
      // Both lookups size their arrays from the same decoded integer. One uses "> 1 ? 1 : 0" and
      // the other "<= 1 ? 0 : 1", which give the same length, so the two arrays always match.
      Context context = (Context) ProviderCallDispatcher.dispatch(contextProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeWithSplitKeys(1288771568, new byte[]{4}, -2144631756, 1188581345, false))
          > 1 ? 1 : 0]);
      Object sdkInitializer = ProviderCallDispatcher.dispatch(sdkInitializerProvider, ProviderCallDispatcher.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decodeWithSplitKeys(1288771568, new byte[]{4}, -2144631756, 1188581345, false))
          <= 1 ? 0 : 1]);
      return newInstance(context, (SdkInitializer) sdkInitializer);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static ContextJipFactory create(Provider<Context> contextProvider,
      Provider<SdkInitializer> sdkInitializerProvider) {
    return new ContextJipFactory(contextProvider, sdkInitializerProvider);
  }

  public static RetrofitClient newInstance(Context context, SdkInitializer sdkInitializer) {
    try {
      RetrofitClient retrofitClient = RetrofitClientModule.INSTANCE.provideRetrofitClient(context, sdkInitializer);
      // Argument array size and slot position come from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(17870632, -1193374278, new byte[]{-112}, false)) > 0
          ? 1 : 0];
      // The array length comes from one decoded value (above 0 gives 1). This index comes from
      // another (1 or less gives 0). The index must lie within the length, or the store throws
      // ArrayIndexOutOfBoundsException.
      args[Integer.parseInt(StringDecoder.decodeWithSplitKeys(1288771568, new byte[]{4}, -2144631756, 1188581345, false)) <= 1 ? 0 : 1] = retrofitClient;
      return (RetrofitClient) ProviderCallDispatcher.dispatch(null, ProviderCallDispatcher.VERIFY_PROVIDED_CALL_ID, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchanged, checked or not. The erased cast to T lets it escape without
   * a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
