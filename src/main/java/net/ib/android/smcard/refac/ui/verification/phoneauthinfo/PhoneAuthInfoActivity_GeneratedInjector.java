/*
 * Declares how a generated component injects a PhoneAuthInfoActivity, plus a generic opcode
 * dispatch entry.
 */
package net.ib.android.smcard.refac.ui.verification.phoneauthinfo;

public interface PhoneAuthInfoActivity_GeneratedInjector {

  Object dispatch(int opcode, Object... args);

  void injectPhoneAuthInfoActivity(
      net.ib.android.smcard.refac.ui.verification.phoneauthinfo.PhoneAuthInfoActivity activity);
}
