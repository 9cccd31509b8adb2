/*
 * Hilt_SMSAuthNumInputActivity.inject casts its component to this type to inject an
 * SMSAuthNumInputActivity.
 */
package com.quasarix.auth.presentation.phone.views;

public interface SMSAuthNumInputActivity_GeneratedInjector {
  void injectSMSAuthNumInputActivity(SMSAuthNumInputActivity smsAuthNumInputActivity);
}
