/*
 * Declares the single callback a generated component uses to inject a `MediaService`.
 */
package com.quasarix.web.media.service;

public interface MediaService_GeneratedInjector {
  void injectMediaService(MediaService mediaService);
}
