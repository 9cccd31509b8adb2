/*
 * Produces a SelveDexManager for Dagger: get fetches the Application and then the ViewState
 * through CallDispatcher from the two stored providers, and provideSelveDexManager passes them to
 * AppModule2, then routes the built manager through CallDispatcher with a null target and returns
 * the result cast to SelveDexManager. Each throwable propagates unchanged through rethrow.
 */
package unnamed;

import android.app.Application;

import com.quasarix.core_libs.selvedex.SelveDexManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SelveDexManager, built from the Application and a ViewState.
 */
public final class SelveDexManagerFactory implements Factory<SelveDexManager> {
  public final Provider<Application> applicationProvider;

  /**
   * Supplies the ViewState handed to AppModule2 as the selveDexViewState argument.
   */
  public final Provider<ViewState> dependencyProvider;

  public SelveDexManagerFactory(
      Provider<Application> applicationProvider, Provider<ViewState> dependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static SelveDexManagerFactory create(
      Provider<Application> applicationProvider, Provider<ViewState> dependencyProvider) {
    return new SelveDexManagerFactory(applicationProvider, dependencyProvider);
  }

  public static SelveDexManager provideSelveDexManager(
      Application application, ViewState selveDexViewState) {
    try {
      SelveDexManager manager = AppModule2.INSTANCE.provideSelveDexManager(application, selveDexViewState);
      int operation = CallDispatcher.PROVIDES_RESULT_OP;
      // Array length and slot are taken from encoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(
          228977688, -283109445, 1702068169, new byte[]{-42}, 107331565, false)) > 0 ? 1 : 0];
      // The slot uses the same encoded value that sizes both argument arrays in get, so one parsed
      // number decides all three.
      args[Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(
          -1183848822, -521923431, new byte[]{-100}, -549051910, 1781723021, false)) <= 1 ? 0 : 1] = manager;
      return (SelveDexManager) CallDispatcher.dispatch(null, operation, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public SelveDexManager get() {
    try {
      // The Application is cast right away. The ViewState is cast only when it is passed on, which
      // still happens before provideSelveDexManager runs.
      Application application = (Application) CallDispatcher.dispatch(
          applicationProvider, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(
              -1183848822, -521923431, new byte[]{-100}, -549051910, 1781723021, false)) > 1 ? 1 : 0]);
      // Both fetches parse the same encoded value but test it oppositely, greater than 1 versus at
      // most 1; each still yields length 1 only when the value exceeds 1, so 2 gives 1 and 0 gives
      // 0 in both.
      Object selveDexViewState = CallDispatcher.dispatch(
          dependencyProvider, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(
              -1183848822, -521923431, new byte[]{-100}, -549051910, 1781723021, false)) <= 1 ? 0 : 1]);
      return provideSelveDexManager(application, (ViewState) selveDexViewState);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T becomes RuntimeException at each call site, so checked throwables leave unwrapped.
    throw (T) thrown;
  }
}
