/*
 * Supplies XSignProvider to Dagger from an Application. get dispatches PROVIDER_CALL_ID on
 * applicationProvider to obtain the Application. provideXSignProvider builds the provider with
 * AppModule2.INSTANCE.provideBilling, then returns whatever CallDispatcher2 yields for
 * PROVIDE_CALL_ID with that provider as the argument.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements Factory<XSignProvider> {
  public final Provider<Application> applicationProvider;

  public ApplicationProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public XSignProvider get() {
    try {
      Object application = CallDispatcher2.dispatch(applicationProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeCount(581300535, 1444963786, 498992593, new byte[]{45}, 432117437, false)) <= 1 ? 0 : 1]);
      return provideXSignProvider((Application) application);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static ApplicationProviderFactory create(Provider<Application> applicationProvider) {
    return new ApplicationProviderFactory(applicationProvider);
  }

  public static XSignProvider provideXSignProvider(Application application) {
    try {
      XSignProvider xSignProvider = AppModule2.INSTANCE.provideBilling(application);
      // The array length comes from one decoded number via decodeSize and the slot index from
      // another via decodeCount. Each ternary reduces its number to 0 or 1.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSize(new byte[]{-64}, 1242887719, 823126297, 74180416, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeCount(581300535, 1444963786, 498992593, new byte[]{45}, 432117437, false)) <= 1 ? 0 : 1] = xSignProvider;
      return (XSignProvider) CallDispatcher2.dispatch(null, CallDispatcher2.PROVIDE_CALL_ID, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws the original Throwable. The erased cast to T lets checked exceptions pass through get
   * and provideXSignProvider without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
