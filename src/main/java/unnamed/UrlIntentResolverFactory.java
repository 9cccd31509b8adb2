/*
 * Produces a UrlIntentResolver for Dagger: get fetches an OutLinkManager and then ApcPreferences
 * through CallDispatcher from the two stored providers, and provideUrlIntentResolver hands both to
 * AuthModule, routes the built resolver through CallDispatcher with a null target and returns the
 * result cast to UrlIntentResolver.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlIntentResolverFactory implements Factory<UrlIntentResolver> {
  public final Provider<OutLinkManager> firstDependency;

  public final Provider<ApcPreferences> secondDependency;

  public UrlIntentResolverFactory(
      Provider<OutLinkManager> firstDependency, Provider<ApcPreferences> secondDependency) {
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
  }

  public static UrlIntentResolverFactory create(
      Provider<OutLinkManager> firstDependency, Provider<ApcPreferences> secondDependency) {
    return new UrlIntentResolverFactory(firstDependency, secondDependency);
  }

  public static UrlIntentResolver provideUrlIntentResolver(
      OutLinkManager linkManager, ApcPreferences apcPreferences) {
    try {
      UrlIntentResolver resolver =
          AuthModule.INSTANCE.provideUrlIntentResolver(linkManager, apcPreferences);
      int operation = CallDispatcher.PROVIDES_RESULT_OP;
      // Array length and slot are taken from encoded constants.
      Object[] args = new Object[Integer.parseInt(
          StringDecoder.decodeBytesFirst(new byte[]{-55}, 1955350244, 768823685, false)) > 0 ? 1 : 0];
      // The slot index and both argument array lengths in get come from this same encoded value; a
      // parsed 0 or 1 selects slot 0, anything higher slot 1.
      args[Integer.parseInt(StringDecoder.decodeBytesThird(
          -2074880735, 1664737220, new byte[]{-72}, -1239311251, false)) <= 1 ? 0 : 1] = resolver;
      return (UrlIntentResolver) CallDispatcher.dispatch(null, operation, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public UrlIntentResolver get() {
    try {
      // The OutLinkManager is cast at once, so a wrong type stops get before the preferences
      // provider is called.
      OutLinkManager linkManager = (OutLinkManager) CallDispatcher.dispatch(
          firstDependency, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThird(
              -2074880735, 1664737220, new byte[]{-72}, -1239311251, false)) > 1 ? 1 : 0]);
      // Testing greater than 1 or not at most 1 gives the same length: 1 for values above 1, 0
      // otherwise.
      Object apcPreferences = CallDispatcher.dispatch(
          secondDependency, CallDispatcher.PROVIDER_GET_OP,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThird(
              -2074880735, 1664737220, new byte[]{-72}, -1239311251, false)) <= 1 ? 0 : 1]);
      return provideUrlIntentResolver(linkManager, (ApcPreferences) apcPreferences);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast with T inferred as RuntimeException lets checked throwables pass without
    // being wrapped.
    throw (T) thrown;
  }
}
