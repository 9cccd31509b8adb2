/*
 * Dagger members injector that sets MediaService.manager. injectMembers obtains a MediaManager
 * from configProvider through a PROVIDER_CALL_ID dispatch and stores it with injectManager; create
 * and the constructor only keep the provider.
 */
package unnamed;

import com.quasarix.web.media.service.MediaService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaServiceMembersInjector implements MembersInjector<MediaService> {
    public final Provider<MediaManager> configProvider;

    public MediaServiceMembersInjector(Provider<MediaManager> configProvider) {
        this.configProvider = configProvider;
    }

    public static MembersInjector<MediaService> create(Provider<MediaManager> configProvider) {
        return new MediaServiceMembersInjector(configProvider);
    }

    public static void injectManager(MediaService mediaService, MediaManager manager) {
        // Writes the field directly, so it needs package or wider access to MediaService.manager;
        // a null manager is stored as given.
        mediaService.manager = manager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MediaService instance) {
        try {
            // A MediaManager is requested from the provider on every injectMembers call.
            injectManager(instance, (MediaManager) CallDispatcher2.dispatch(this.configProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeG(new byte[]{(byte) 111}, -604154483, -556897260, -1414672238, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Failures from the provider or the cast reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
