/*
 * Component contract for filling the injected fields of a QuasarixCertIssueActivity.
 */
package net.ib.android.smcard.refac.ui.certification.certissue;

public interface QuasarixCertIssueActivity_GeneratedInjector {
  java.lang.Object dispatch(int key, java.lang.Object... args);

  void injectQuasarixCertIssueActivity(QuasarixCertIssueActivity quasarixCertIssueActivity);
}
