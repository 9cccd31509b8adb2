package com.quasarix.monimopay.presentation.atoa.reg;

/**
 * Implemented by the component that Hilt_QuasarixAToARegActivity.inject obtains and casts to this
 * type.
 */
public interface QuasarixAToARegActivity_GeneratedInjector {
    void injectQuasarixAToARegActivity(QuasarixAToARegActivity unnamedQuasarixAToARegActivity);
}
