package com.quasarix.monimopay.presentation.register;

/**
 * Implemented by the activity component. Hilt_QuasarixPayOneStopActivity casts its component to this
 * type and passes itself in.
 */
public interface QuasarixPayOneStopActivity_GeneratedInjector {
  void injectQuasarixPayOneStopActivity(QuasarixPayOneStopActivity quasarixPayOneStopActivity);
}
