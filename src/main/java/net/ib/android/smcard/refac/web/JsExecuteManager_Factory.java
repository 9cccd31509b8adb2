/*
 * Dagger factory for JsExecuteManager. It holds providers for the web view, the executor factory
 * and the app card manager. On each get() it resolves all three and passes them to the constructor
 * through newInstance().
 */
package net.ib.android.smcard.refac.web;

import com.belrelor.appcard.AppCardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.web.smartweb.ui.BaseWebView;

@SuppressWarnings({
    "unchecked",
    "rawTypes"
})
public final class JsExecuteManager_Factory implements Factory<JsExecuteManager> {
  public final Provider<BaseWebView> webViewProvider;

  public final Provider<JsExecutorFactory> jsExecutorFactoryProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public JsExecuteManager_Factory(Provider<BaseWebView> webViewProvider,
      Provider<JsExecutorFactory> jsExecutorFactoryProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    this.webViewProvider = webViewProvider;
    this.jsExecutorFactoryProvider = jsExecutorFactoryProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  @Override
  public JsExecuteManager get() {
    // Each call asks every provider again, so whether instances are shared between managers
    // depends on how those bindings are scoped. The providers are read in constructor-argument
    // order.
    return newInstance(webViewProvider.get(), jsExecutorFactoryProvider.get(), appCardManagerProvider.get());
  }

  public static JsExecuteManager_Factory create(Provider<BaseWebView> webViewProvider,
      Provider<JsExecutorFactory> jsExecutorFactoryProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    return new JsExecuteManager_Factory(webViewProvider, jsExecutorFactoryProvider, appCardManagerProvider);
  }

  // Builds the manager straight from values that are already resolved, with no providers involved.
  // get() passes its resolved values through here too.
  public static JsExecuteManager newInstance(BaseWebView webView,
      JsExecutorFactory jsExecutorFactory, AppCardManager appCardManager) {
    return new JsExecuteManager(webView, jsExecutorFactory, appCardManager);
  }
}
