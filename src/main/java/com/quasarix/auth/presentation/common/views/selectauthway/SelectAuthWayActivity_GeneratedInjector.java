/*
 * Declares the one method a component exposes to inject a SelectAuthWayActivity.
 */
package com.quasarix.auth.presentation.common.views.selectauthway;

@SuppressWarnings("all")
public interface SelectAuthWayActivity_GeneratedInjector {
  void injectSelectAuthWayActivity(SelectAuthWayActivity selectAuthWayActivity);
}
