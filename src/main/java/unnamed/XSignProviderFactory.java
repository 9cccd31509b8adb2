/*
 * Supplies a MagicXSignManager to Dagger. get() reads the Application through the dispatcher, and
 * provideMagicXSignManager obtains the manager from AppModule.INSTANCE.provideResources. It then
 * returns what the dispatcher's CHECK_PROVIDED operation gives back for it.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XSignProviderFactory implements Factory<MagicXSignManager> {
  /**
   * Consulted on each get() call, never at construction.
   */
  public final Provider<Application> applicationProvider;

  public XSignProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MagicXSignManager get() {
    try {
      // The provider is read through the dispatcher; the argument count comes from a decoded constant.
      Application application = (Application) Dispatcher.invoke(applicationProvider, Dispatcher.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.revealString(new byte[]{47}, -589103965, 1296777265, -6594183,
          -1485174743, false)) <= 1 ? 0 : 1]);
      // Both get() and direct static callers reach the module through this one method.
      return provideMagicXSignManager(application);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public static XSignProviderFactory create(Provider<Application> applicationProvider) {
    return new XSignProviderFactory(applicationProvider);
  }

  public static MagicXSignManager provideMagicXSignManager(Application application) {
    try {
      // The object comes from provideResources and is used as a MagicXSignManager unchanged.
      MagicXSignManager manager = AppModule.INSTANCE.provideResources(application);
      int operation = Dispatcher.CHECK_PROVIDED;
      // Array size and index come from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.restoreString(-542807679, 1917777602, -1457152343,
          new byte[]{105}, 216003502, false)) > 0 ? 1 : 0];
      // With a parsed 0 or 1 the manager goes into slot 0; the array from the line above has at
      // most one slot.
      args[Integer.parseInt(StringDecoder.revealString(new byte[]{47}, -589103965, 1296777265, -6594183, -1485174743,
          false)) <= 1 ? 0 : 1] = manager;
      return (MagicXSignManager) Dispatcher.invoke(null, operation, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Rethrows any throwable as is; the generic return type only lets call sites write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
