/*
 * Dagger factory that builds WebMainViewModel from an Application and a SavedStateHandle held as
 * Providers. get pulls a value from each provider and passes both to newInstance. newInstance and
 * create both go through dispatchStatic, which reads its varargs by position. Each dispatcher
 * chooses a branch from the remainder of its code modulo a divisor tied to ConstantProvider,
 * returning null when no case matches.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

public final class WebMainViewModel_Factory implements Factory<WebMainViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebMainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  private Object dispatchInstance(int code, Object... args) {
    WebMainViewModel model;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // The providers are queried on every run of this branch, in field order, so the view model
        // is built from their values at that moment.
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

  @Override
  public WebMainViewModel get() {
    return (WebMainViewModel) dispatchInstance(162759);
  }

  public static WebMainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return (WebMainViewModel_Factory) dispatchStatic(718053, applicationProvider, savedStateHandleProvider);
  }

  public static WebMainViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return (WebMainViewModel) dispatchStatic(938256, application, savedStateHandle);
  }

  public static Object dispatchStatic(int code, Object... args) {
    Object o;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // Arguments are read by position: the application source comes first and the handle source
        // second. A type mismatch throws ClassCastException, and a short array throws
        // ArrayIndexOutOfBoundsException.
        Provider appProvider = (Provider) args[0];
        Provider handleProvider = (Provider) args[1];
        o = new WebMainViewModel_Factory(appProvider, handleProvider);
        break;
      }
      case 4: {
        Application application = (Application) args[0];
        SavedStateHandle handle = (SavedStateHandle) args[1];
        // Direct construction with already resolved values. This is the branch that newInstance
        // relies on.
        o = new WebMainViewModel(application, handle);
        break;
      }
      default:
        return null;
    }
    return o;
  }

  public Object invoke(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
