/*
 * Builds MediaPopupWindow objects from an Activity and a MediaManager. get() pulls one value from
 * each stored provider and passes both to newInstance, which calls the constructor. create() and
 * the constructor just keep the two providers for later calls.
 */
package net.ib.android.smcard.component.media.view;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.component.media.MediaManager;

public final class MediaPopupWindow_Factory implements Factory<MediaPopupWindow> {
  public final Provider<Activity> activityProvider;

  public final Provider<MediaManager> managerProvider;

  public MediaPopupWindow_Factory(Provider<Activity> activityProvider,
      Provider<MediaManager> managerProvider) {
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MediaPopupWindow get() {
    // The Activity is fetched before the MediaManager, and each call to get() creates a new popup
    // window.
    return newInstance(activityProvider.get(), managerProvider.get());
  }

  public static MediaPopupWindow_Factory create(Provider<Activity> activityProvider,
      Provider<MediaManager> managerProvider) {
    return new MediaPopupWindow_Factory(activityProvider, managerProvider);
  }

  public static MediaPopupWindow newInstance(Activity activity, MediaManager manager) {
    return new MediaPopupWindow(activity, manager);
  }
}
