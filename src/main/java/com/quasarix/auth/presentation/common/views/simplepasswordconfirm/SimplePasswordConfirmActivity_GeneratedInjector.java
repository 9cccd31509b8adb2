/*
 * Implemented by the activity's component so that it can fill SimplePasswordConfirmActivity's
 * members.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm;

public interface SimplePasswordConfirmActivity_GeneratedInjector {
  void injectSimplePasswordConfirmActivity(SimplePasswordConfirmActivity simplePasswordConfirmActivity);
}
