/*
 * The one method the fragment component implements to inject MemberInfoInputFragment, called from
 * the base class's inject.
 */
package net.ib.android.smcard.refac.ui.signup;

public interface MemberInfoInputFragment_GeneratedInjector {
  void injectMemberInfoInputFragment(MemberInfoInputFragment memberInfoInputFragment);
}
