/*
 * Declares the callback that receives a SelfCertifyActivity for member injection.
 */
package com.quasarix.monimopay.presentation.selfcertify;

public interface SelfCertifyActivity_GeneratedInjector {
    void injectSelfCertifyActivity(SelfCertifyActivity selfCertifyActivity);
}
