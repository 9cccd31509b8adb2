/*
 * Gives a component one method that fills in a QuasarixPayRegSignActivity's injected members.
 */
package com.quasarix.monimopay.presentation.register.regsign;

public interface QuasarixPayRegSignActivity_GeneratedInjector {
    void injectQuasarixPayRegSignActivity(QuasarixPayRegSignActivity mQuasarixPayRegSignActivity);
}
