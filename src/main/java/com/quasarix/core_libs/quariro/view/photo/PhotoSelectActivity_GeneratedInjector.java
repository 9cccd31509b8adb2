/*
 * Declares the injection method that the generated component must implement for the photo
 * selection activity.
 */
package com.quasarix.core_libs.quariro.view.photo;

public interface PhotoSelectActivity_GeneratedInjector {
  void injectPhotoSelectActivity(PhotoSelectActivity photoSelectActivity);
}
