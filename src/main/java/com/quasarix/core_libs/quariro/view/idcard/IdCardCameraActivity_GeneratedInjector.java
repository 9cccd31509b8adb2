/*
 * Declares the injection method that the generated component must implement for the ID-card camera
 * activity.
 */
package com.quasarix.core_libs.quariro.view.idcard;

public interface IdCardCameraActivity_GeneratedInjector {
  void injectIdCardCameraActivity(IdCardCameraActivity idCardCameraActivity);
}
