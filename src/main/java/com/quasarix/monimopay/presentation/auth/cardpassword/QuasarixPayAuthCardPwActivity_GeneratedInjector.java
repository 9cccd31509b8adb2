/*
 * Contract through which a component fills in QuasarixPayAuthCardPwActivity's members.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword;

public interface QuasarixPayAuthCardPwActivity_GeneratedInjector {
  void injectQuasarixPayAuthCardPwActivity(
      QuasarixPayAuthCardPwActivity quasarixPayAuthCardPwActivity);
}
