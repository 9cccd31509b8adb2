/*
 * Hilt_ParentSMSAuthNumInputActivity casts its generated component to this type to inject the
 * activity.
 */
package com.quasarix.auth.presentation.parent.views.smsauth;

public interface ParentSMSAuthNumInputActivity_GeneratedInjector {
   void injectParentSMSAuthNumInputActivity(ParentSMSAuthNumInputActivity activity);
}
