/*
 * Declares how a generated component injects an SMSAuthNumInputActivity, plus a generic opcode
 * dispatch entry.
 */
package net.ib.android.smcard.refac.ui.verification.smsauthnuminput;

public interface SMSAuthNumInputActivity_GeneratedInjector {

  Object dispatch(int opcode, Object... args);

  void injectSMSAuthNumInputActivity(
      net.ib.android.smcard.refac.ui.verification.smsauthnuminput.SMSAuthNumInputActivity activity);
}
