/*
 * Supplies a MediaPlayerController to Dagger by handing a MediaManager from its provider to the
 * activity module's provide method. create() builds the factory, and get() resolves the dependency
 * and delegates to the static helper, which rejects a null result.
 */
package net.ib.android.smcard.refac.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ib.android.smcard.component.media.MediaManager;
import net.ib.android.smcard.component.media.view.MediaPlayerController;

public final class ActivityModule_ProvideMediaPlayerControllerFactory implements Factory<MediaPlayerController> {
  public final ActivityModule module;

  public final Provider<MediaManager> mediaManagerProvider;

  public ActivityModule_ProvideMediaPlayerControllerFactory(ActivityModule module,
      Provider<MediaManager> mediaManagerProvider) {
    this.module = module;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public MediaPlayerController get() {
    // Nothing is cached here: each call asks the MediaManager provider again and reruns the module
    // method, so any reuse depends on that provider's scope.
    return provideMediaPlayerController(module, mediaManagerProvider.get());
  }

  public static ActivityModule_ProvideMediaPlayerControllerFactory create(ActivityModule module,
      Provider<MediaManager> mediaManagerProvider) {
    return new ActivityModule_ProvideMediaPlayerControllerFactory(module, mediaManagerProvider);
  }

  public static MediaPlayerController provideMediaPlayerController(ActivityModule instance,
      MediaManager mediaManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerController(mediaManager));
  }
}
