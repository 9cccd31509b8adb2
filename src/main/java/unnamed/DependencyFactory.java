/*
 * Builds an OutLinkManager for Dagger. get asks both stored providers for a SessionStorage2 and a
 * TermsRepository, then passes them to provideInstance. provideInstance has
 * AppProvidersModule.INSTANCE.provideCardRepository build the object, routes it through
 * CallDispatcher2 with the CHECK_NOT_NULL selector, and returns the cast result. The providers are
 * queried again on every get call, so any sharing between calls depends on them alone.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<OutLinkManager> {
  public final Provider<SessionStorage2> firstProvider;

  public final Provider<TermsRepository> secondProvider;

  public DependencyFactory(Provider<SessionStorage2> firstProvider,
      Provider<TermsRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DependencyFactory create(Provider<SessionStorage2> firstProvider,
      Provider<TermsRepository> secondProvider) {
    return new DependencyFactory(firstProvider, secondProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the object without a factory
   * instance.
   */
  public static OutLinkManager provideInstance(SessionStorage2 sessionStorage, TermsRepository termsRepository) {
    try {
      OutLinkManager instance = AppProvidersModule.INSTANCE.provideCardRepository(sessionStorage, termsRepository);
      // The size of this argument array and the slot written next both come from comparing parsed
      // decoded strings with thresholds. The only value stored is the freshly built instance.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(1201202121, 252262231, new byte[]{34}, false)) > 0 ? 1 : 0];
      checkArgs[Integer.parseInt(StringDecoder.decodeConstant(new byte[]{-77}, 1456135718, -750578438, -541143844, 487002081, false)) <= 1 ? 0 : 1] = instance;
      return (OutLinkManager)CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL, checkArgs);
    } catch (Throwable thrown) {
      // sneakyThrow is declared to return RuntimeException so this throw statement compiles, but
      // the caught throwable itself is what propagates, unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public OutLinkManager get() {
    try {
      // The first provider is read before the second, and both are read before provideInstance
      // runs. The argument array sizes come from decoded-string comparisons.
      SessionStorage2 sessionStorage = (SessionStorage2)CallDispatcher2.dispatch(firstProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeConstant(new byte[]{-77}, 1456135718, -750578438, -541143844, 487002081, false)) > 1 ? 1 : 0]);
      TermsRepository termsRepository = (TermsRepository)CallDispatcher2.dispatch(secondProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeConstant(new byte[]{-77}, 1456135718, -750578438, -541143844, 487002081, false)) <= 1 ? 0 : 1]);
      return provideInstance(sessionStorage, termsRepository);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked throwables pass through without wrapping, and
    // nothing is ever actually returned.
    throw (T) thrown;
  }
}
