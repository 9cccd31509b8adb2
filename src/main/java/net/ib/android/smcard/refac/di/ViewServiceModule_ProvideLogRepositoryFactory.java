/*
 * Supplies LogRepository objects to Dagger from ViewServiceModule, using an Android Context. get()
 * and getRepository() route through the instance switch dispatchProvide, and create() and
 * provideLogRepository route through the static switch dispatchFactory. Both switches take the
 * selector modulo a key-derived divisor and return null when no case matches. Case 1 fetches a
 * Context from contextProvider and passes it to the static provide method. That method reaches
 * case 4, where the module builds the repository and Dagger's checkNotNullFromProvides throws if
 * the module returned null.
 */
package net.ib.android.smcard.refac.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import keys.ConstantProvider;

import net.ib.android.smcard.refac.repository.LogRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewServiceModule_ProvideLogRepositoryFactory implements Factory<LogRepository> {
  public final ViewServiceModule module;

  // Asked for a Context on each case-1 dispatch; the Context itself is not stored in this factory.
  public final Provider<Context> contextProvider;

  public ViewServiceModule_ProvideLogRepositoryFactory(ViewServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public Object dispatch(int what, Object... args) {
    return dispatchProvide(what, args);
  }

  @Override
  public LogRepository get() {
    // The selector is fixed, so the repository returned, or null, depends only on how it reduces
    // under the runtime key.
    return (LogRepository) dispatchProvide(758571);
  }

  // The selector is reduced modulo a runtime key to pick the branch.
  public static Object dispatchFactory(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 3:
        // Case 3 backs create(), and case 4 backs provideLogRepository; each relies on the
        // argument order its caller passes.
        return new ViewServiceModule_ProvideLogRepositoryFactory((ViewServiceModule) args[0], (Provider<Context>) args[1])
;      case 4:
        return Preconditions.checkNotNullFromProvides(((ViewServiceModule) args[0]).provideLogRepository((Context) args[1]))
;      default:
        return null;
    }
  }

  // The selector is reduced modulo a runtime key to pick the branch.
  private Object dispatchProvide(int what, Object... args) {
    switch (what % (0x67230008 ^ ConstantProvider.getKey())) {
      case 2225:
        return getRepository();
      case 1:
        // Builds a new repository request each time, with no caching in this factory; any reuse
        // comes from the module or the provider.
        return provideLogRepository(module, contextProvider.get());
      default:
        return null;
    }
  }

  public static ViewServiceModule_ProvideLogRepositoryFactory create(ViewServiceModule module,
      Provider<Context> contextProvider) {
    return (ViewServiceModule_ProvideLogRepositoryFactory) dispatchFactory(622313, module, contextProvider)
;  }

  public static LogRepository provideLogRepository(ViewServiceModule instance, Context context) {
    return (LogRepository) dispatchFactory(478704, instance, context)
;  }

  public LogRepository getRepository() {
    return (LogRepository) dispatchProvide(354239)
;  }
}
