/*
 * Entry point that the generated component implements to inject ServiceInspectionActivity's
 * members.
 */
package com.quasarix.intro.presentation.serviceinspection.view;

public interface ServiceInspectionActivity_GeneratedInjector {
  void injectServiceInspectionActivity(ServiceInspectionActivity serviceInspectionActivity);
}
