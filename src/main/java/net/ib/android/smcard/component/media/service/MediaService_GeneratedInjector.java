/*
 * Declares the injector that sets a MediaService's dependencies, along with an index-based
 * dispatch method.
 */
package net.ib.android.smcard.component.media.service;

public interface MediaService_GeneratedInjector {
    Object dispatch(int i, Object... objArr);

    void injectMediaService(MediaService mediaService);
}
