/*
 * Declares the one call through which a MainHomeActivity receives its injected members.
 */
package com.quasarix.main.presentation.views;

public interface MainHomeActivity_GeneratedInjector {
  void injectMainHomeActivity(MainHomeActivity mainHomeActivity);
}
