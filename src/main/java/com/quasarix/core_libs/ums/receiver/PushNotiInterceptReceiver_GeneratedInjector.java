/*
 * Component hook that fills a PushNotiInterceptReceiver's injected members.
 */
package com.quasarix.core_libs.ums.receiver;

public interface PushNotiInterceptReceiver_GeneratedInjector {
  void injectPushNotiInterceptReceiver(PushNotiInterceptReceiver pushNotiInterceptReceiver);
}
