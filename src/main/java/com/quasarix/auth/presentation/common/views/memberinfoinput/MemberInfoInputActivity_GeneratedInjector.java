/*
 * Declares the one method a Hilt component implements to inject MemberInfoInputActivity.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput;

public interface MemberInfoInputActivity_GeneratedInjector {
  void injectMemberInfoInputActivity(MemberInfoInputActivity memberInfoInputActivity);
}
