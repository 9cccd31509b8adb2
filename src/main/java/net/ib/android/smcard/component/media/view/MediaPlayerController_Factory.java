/*
 * Builds MediaPlayerController objects for Dagger: get() asks managerProvider for a MediaManager
 * and hands it to newInstance, which runs the constructor. create() only wraps the provider and
 * builds nothing yet.
 */
package net.ib.android.smcard.component.media.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.component.media.MediaManager;

public final class MediaPlayerController_Factory implements Factory<MediaPlayerController> {
  public final Provider<MediaManager> managerProvider;

  public MediaPlayerController_Factory(Provider<MediaManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MediaPlayerController get() {
    // Each call makes a new controller. Whether the MediaManager is shared between controllers
    // depends only on what managerProvider returns.
    return newInstance(managerProvider.get());
  }

  public static MediaPlayerController_Factory create(Provider<MediaManager> managerProvider) {
    return new MediaPlayerController_Factory(managerProvider);
  }

  public static MediaPlayerController newInstance(MediaManager manager) {
    return new MediaPlayerController(manager);
  }
}
