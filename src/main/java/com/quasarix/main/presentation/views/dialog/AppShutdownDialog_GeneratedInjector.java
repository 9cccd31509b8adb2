/*
 * Declares the single method through which an AppShutdownDialog's fields are injected.
 */
package com.quasarix.main.presentation.views.dialog;

public interface AppShutdownDialog_GeneratedInjector {
  void injectAppShutdownDialog(AppShutdownDialog appShutdownDialog);
}
