/*
 * Supplies a MissionManager to Dagger directly from the app module, which takes no arguments.
 * create() wraps a module, and get() calls the static helper, which invokes provideMissionManager
 * and throws a NullPointerException when it returns null.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.ib.android.smcard.refac.common.mission.MissionManager;

public final class AppModule_ProvideMissionManagerFactory implements Factory<MissionManager> {
  public final AppModule module;

  public AppModule_ProvideMissionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MissionManager get() {
    return provideMissionManager(module);
  }

  public static AppModule_ProvideMissionManagerFactory create(AppModule module) {
    return new AppModule_ProvideMissionManagerFactory(module);
  }

  public static MissionManager provideMissionManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMissionManager());
  }
}
