/*
 * Single-method interface that Hilt_CurationSettingActivity.inject casts its dispatched injector
 * to and calls.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting;

public interface CurationSettingActivity_GeneratedInjector {
  void injectCurationSettingActivity(CurationSettingActivity unsafeCast);
}
