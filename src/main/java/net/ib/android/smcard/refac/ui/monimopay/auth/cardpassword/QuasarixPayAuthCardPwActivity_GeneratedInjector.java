/*
 * The generated component implements this interface to fill the activity's injected fields, and it
 * also offers a code-dispatch hook.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword;

public interface QuasarixPayAuthCardPwActivity_GeneratedInjector {
  Object dispatch(int code, Object... args);

  void injectQuasarixPayAuthCardPwActivity(
      QuasarixPayAuthCardPwActivity quasarixPayAuthCardPwActivity);
}
