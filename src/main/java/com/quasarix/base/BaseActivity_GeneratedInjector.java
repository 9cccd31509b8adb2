/*
 * Contract that Hilt_BaseActivity.inject casts its generated component to before injecting.
 */
package com.quasarix.base;

public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity baseActivity);
}
