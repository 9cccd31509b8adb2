/*
 * Hilt_QuasarixCertificationIssueActivity.inject() obtains an implementation of this interface and
 * calls it with the activity.
 */
package com.quasarix.auth.presentation.quasarix.views;

public interface QuasarixCertificationIssueActivity_GeneratedInjector {
  void injectQuasarixCertificationIssueActivity(
      QuasarixCertificationIssueActivity quasarixCertificationIssueActivity);
}
