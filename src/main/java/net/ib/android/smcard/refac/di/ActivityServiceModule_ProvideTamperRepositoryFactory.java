/*
 * Supplies a TamperRepository to Dagger from the activity service module, which needs no other
 * dependencies. get() and the static helper both end in the module's provideTamperRepository call.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ib.android.smcard.refac.repository.TamperRepository;

public final class ActivityServiceModule_ProvideTamperRepositoryFactory implements Factory<TamperRepository> {
  public final ActivityServiceModule module;

  public ActivityServiceModule_ProvideTamperRepositoryFactory(ActivityServiceModule module) {
    this.module = module;
  }

  @Override
  public TamperRepository get() {
    return provideTamperRepository(module);
  }

  public static ActivityServiceModule_ProvideTamperRepositoryFactory create(
      ActivityServiceModule module) {
    return new ActivityServiceModule_ProvideTamperRepositoryFactory(module);
  }

  public static TamperRepository provideTamperRepository(ActivityServiceModule instance) {
    // A null return from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTamperRepository());
  }
}
