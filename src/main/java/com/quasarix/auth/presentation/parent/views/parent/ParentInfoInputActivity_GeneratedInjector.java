/*
 * Implemented by the component that Hilt_ParentInfoInputActivity.inject casts to; it receives the
 * activity to inject.
 */
package com.quasarix.auth.presentation.parent.views.parent;

public interface ParentInfoInputActivity_GeneratedInjector {
  void injectParentInfoInputActivity(ParentInfoInputActivity parentInfoInputActivity);
}
