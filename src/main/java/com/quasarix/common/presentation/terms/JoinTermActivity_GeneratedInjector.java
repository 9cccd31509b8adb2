/*
 * Entry point the generated component implements to inject a JoinTermActivity.
 */
package com.quasarix.common.presentation.terms;

public interface JoinTermActivity_GeneratedInjector {
    void injectJoinTermActivity(JoinTermActivity joinTermActivity);
}
