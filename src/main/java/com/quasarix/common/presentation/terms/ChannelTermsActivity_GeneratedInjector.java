/*
 * Declares the single method a component calls to inject a ChannelTermsActivity.
 */
package com.quasarix.common.presentation.terms;

public interface ChannelTermsActivity_GeneratedInjector {
  void injectChannelTermsActivity(ChannelTermsActivity channelTermsActivity);
}
