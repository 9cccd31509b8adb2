/*
 * Dagger factory that builds WebLoadingViewModel from an Application and a SavedStateHandle. It
 * keeps one Provider for each. On get, it asks both providers for their current values and hands
 * them to newInstance. create and newInstance both go through dispatchStatic, which unpacks its
 * varargs by position and casts them. Every dispatcher picks its branch from the remainder of a
 * code divided by a value tied to ConstantProvider, and returns null when no case matches.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

public final class WebLoadingViewModel_Factory implements Factory<WebLoadingViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebLoadingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static Object dispatchStatic(int code, Object... args) {
    Object o;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Arguments are read by position, so the application source must come first and the handle
        // source second. A wrong type fails with ClassCastException, and too few arguments fail
        // with ArrayIndexOutOfBoundsException.
        Provider appProvider = (Provider) args[0];
        Provider handleProvider = (Provider) args[1];
        o = new WebLoadingViewModel_Factory(appProvider, handleProvider);
        break;
      }
      case 4: {
        Application application = (Application) args[0];
        SavedStateHandle handle = (SavedStateHandle) args[1];
        // The view model is constructed directly here, with no providers involved. This is the
        // branch that newInstance relies on.
        o = new WebLoadingViewModel(application, handle);
        break;
      }
      default:
        return null;
    }
    return o;
  }

  @Override
  public WebLoadingViewModel get() {
    return (WebLoadingViewModel) dispatchInstance(670181);
  }

  public static WebLoadingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return (WebLoadingViewModel_Factory) dispatchStatic(622313, applicationProvider, savedStateHandleProvider);
  }

  public static WebLoadingViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return (WebLoadingViewModel) dispatchStatic(181910, application, savedStateHandle);
  }

  private Object dispatchInstance(int code, Object... args) {
    WebLoadingViewModel model;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Both providers are called every time this branch runs, so each view model built gets
        // whatever the providers return at that moment.
        model = newInstance(applicationProvider.get(), savedStateHandleProvider.get());
        break;
      case 2225:
        model = get();
        break;
      default:
        return null;
    }
    return model;
  }

  public Object invoke(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
