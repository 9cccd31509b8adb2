/*
 * Declares the one call a component uses to inject QuasarixPayManageActivity.
 */
package com.quasarix.monimopay.presentation.main.feature.manage;

public interface QuasarixPayManageActivity_GeneratedInjector {
  void injectQuasarixPayManageActivity(QuasarixPayManageActivity quasarixPayManageActivity);
}
