/*
 * Creates PhotoSelectViewModel instances for Dagger from an Application and a MediaRepository,
 * either directly or through two injected Providers. The static create and newInstance methods
 * call construct, and get and getModel call resolve. Both switch on the selector's remainder by a
 * runtime key from DispatchKey and return null when no case matches. Case 1 of resolve calls get
 * on both providers, then passes the two values to newInstance, so each such call builds a new
 * view model.
 */
package net.ib.android.smcard.refac.ui.mscan.view.photo;

import android.app.Application;

import common.DispatchKey;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.MediaRepository;

public final class PhotoSelectViewModel_Factory implements Factory {
  // Picks a case from the selector modulo a key computed at runtime.
  public static Object construct(int selector, Object... args) {
    switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
      // Case 3 takes the two Providers in application-then-repository order, matching the
      // constructor's parameter order.
      case 3: {
        Provider appProvider = (Provider) args[0];
        Provider repositoryProvider = (Provider) args[1];
        return new PhotoSelectViewModel_Factory(appProvider, repositoryProvider);
      }
      // Case 4 expects an Application at args[0] and a MediaRepository at args[1]; other types
      // fail with ClassCastException.
      case 4: {
        Application application = (Application) args[0];
        MediaRepository mediaRepository = (MediaRepository) args[1];
        return new PhotoSelectViewModel(application, mediaRepository);
      }
    }
    return null;
  }

  /**
   * Both providers are final and set only in the constructor, so a given factory keeps the same
   * sources for its whole life.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public PhotoSelectViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public Object get() {
    return resolve(193705);
  }

  public PhotoSelectViewModel getModel() {
    return (PhotoSelectViewModel) resolve(660607);
  }

  public static PhotoSelectViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return (PhotoSelectViewModel_Factory) construct(172335, applicationProvider, mediaRepositoryProvider);
  }

  public static PhotoSelectViewModel newInstance(Application application,
      MediaRepository mediaRepository) {
    return (PhotoSelectViewModel) construct(832942, application, mediaRepository);
  }
  private Object resolve(int selector, Object... args) {
    switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
      case 1: {
        // Both providers are called again on every call that reaches this case.
        return newInstance(applicationProvider.get(), mediaRepositoryProvider.get());
      }
      case 2225: {
        return getModel();
      }
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }
}
