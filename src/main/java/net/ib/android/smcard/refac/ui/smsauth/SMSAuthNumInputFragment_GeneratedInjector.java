/*
 * Is cast from the generated component to inject the members of SMSAuthNumInputFragment.
 */
package net.ib.android.smcard.refac.ui.smsauth;

public interface SMSAuthNumInputFragment_GeneratedInjector {
    java.lang.Object dispatchInjection(int callId, java.lang.Object... args);

    public abstract void injectSMSAuthNumInputFragment(SMSAuthNumInputFragment smsAuthNumInputFragment);
}
