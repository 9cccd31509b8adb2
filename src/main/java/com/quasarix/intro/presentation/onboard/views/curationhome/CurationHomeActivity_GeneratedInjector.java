/*
 * Single-method interface that Hilt_CurationHomeActivity.inject casts its dispatched injector to
 * and calls.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome;

public interface CurationHomeActivity_GeneratedInjector {
  void injectCurationHomeActivity(CurationHomeActivity unsafeCast);
}
