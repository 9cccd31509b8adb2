/*
 * Declares the entry point through which the activity's component injects a
 * MemberInfoInputActivity, plus a numeric dispatch hook.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput;

public interface MemberInfoInputActivity_GeneratedInjector {
    Object dispatch(int method, Object... args);
    void injectMemberInfoInputActivity(MemberInfoInputActivity memberInfoInputActivity);
}
