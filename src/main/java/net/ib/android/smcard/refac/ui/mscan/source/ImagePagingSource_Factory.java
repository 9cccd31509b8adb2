/*
 * Creates ImagePagingSource objects for Dagger from a MediaRepository and a current-location
 * String, either directly or through two injected Providers. Every public entry point passes an
 * integer selector to construct or resolve. Both methods switch on the selector's remainder by a
 * key that DispatchKey supplies at runtime, and a remainder that matches no case returns null.
 * Case 1 of resolve calls get on both providers each time it runs, then passes the two values to
 * newInstance, which itself goes through construct.
 */
package net.ib.android.smcard.refac.ui.mscan.source;

import common.DispatchKey;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.MediaRepository;

public final class ImagePagingSource_Factory implements Factory {
  // Picks a case from the selector modulo a key computed at runtime.
  public static Object construct(int selector, Object... args) {
    switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
      // Case 3 reads args[0] and args[1] as Providers in repository-then-location order, and case
      // 4 reads them as the plain values in the same order. Fewer than two arguments throws
      // ArrayIndexOutOfBoundsException.
      case 3: {
        Provider repositoryProvider = (Provider) args[0];
        Provider locationProvider = (Provider) args[1];
        return new ImagePagingSource_Factory(repositoryProvider, locationProvider);
      }
      case 4: {
        MediaRepository repository = (MediaRepository) args[0];
        String currentLocation = (String) args[1];
        return new ImagePagingSource(repository, currentLocation);
      }
    }
    return null;
  }

  /**
   * Both providers are final and set only in the constructor, so a given factory always draws from
   * the same two sources.
   */
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<String> currentLocationProvider;

  public ImagePagingSource_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<String> currentLocationProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.currentLocationProvider = currentLocationProvider;
  }

  @Override
  public Object get() {
    return resolve(653257);
  }

  public ImagePagingSource getSource() {
    return (ImagePagingSource) resolve(191481);
  }

  public static ImagePagingSource_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<String> currentLocationProvider) {
    return (ImagePagingSource_Factory) construct(526573, mediaRepositoryProvider, currentLocationProvider);
  }

  public static ImagePagingSource newInstance(MediaRepository mediaRepository,
      String currentLocation) {
    return (ImagePagingSource) construct(555296, mediaRepository, currentLocation);
  }
  private Object resolve(int selector, Object... args) {
    switch (selector % (0x67230008 ^ DispatchKey.getConstant())) {
      case 1: {
        // The providers are asked again on every call, so any caching of the repository or the
        // location is left to the providers themselves.
        return newInstance(mediaRepositoryProvider.get(), currentLocationProvider.get());
      }
      case 2225: {
        return getSource();
      }
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }
}
