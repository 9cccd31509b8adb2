package com.quasarix.monimopay.presentation.atoa.main;

/**
 * Taken from the component holder in Hilt_QuasarixAToAMainActivity.inject.
 */
public interface QuasarixAToAMainActivity_GeneratedInjector {
    void injectQuasarixAToAMainActivity(QuasarixAToAMainActivity quasarixAToAMainActivity);
}
