/*
 * Builds NoticeLinkListViewModel instances for Dagger from three providers. The instance methods
 * get and getViewModel, and the instance dispatch, go through handle, while the static create and
 * newInstance go through dispatchStatic. Each dispatcher reduces its call code with a modulus and
 * picks a case. One handle case pulls a value from each provider and passes the three to
 * newInstance. Unmatched codes return null in both dispatchers rather than failing.
 */
package net.ib.android.smcard.refac.ui.notice;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

public final class NoticeLinkListViewModel_Factory implements Factory {
  /**
   * Each of the three providers is asked for its value every time the instance case builds a view
   * model.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ConfigValue> configValueProvider;

  public NoticeLinkListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigValue> configValueProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configValueProvider = configValueProvider;
  }

  @Override
  public Object get() {
    return (Object) handle(69243);
  }

  public NoticeLinkListViewModel getViewModel() {
    return (NoticeLinkListViewModel) handle(469127);
  }

  public static NoticeLinkListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigValue> configValueProvider) {
    return (NoticeLinkListViewModel_Factory) dispatchStatic(593591, applicationProvider, savedStateHandleProvider, configValueProvider);
  }

  public static NoticeLinkListViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ConfigValue configValue) {
    return (NoticeLinkListViewModel) dispatchStatic(765924, application, savedStateHandle, configValue);
  }

  // Maps a call code to the static factory actions.
  public static Object dispatchStatic(int dispatchCode, Object... args){
      // Arguments arrive as an Object array. A wrong type throws ClassCastException, and fewer
      // than three arguments throw ArrayIndexOutOfBoundsException.
      switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
        case 3:{
          Provider arg0 = (Provider) args[0];
          Provider arg1 = (Provider) args[1];
          Provider arg2 = (Provider) args[2];
          {
            // Wraps the three providers in a new factory.
            return new NoticeLinkListViewModel_Factory(arg0,arg1,arg2);
          }
        }
        case 4:{
          Application arg0 = (Application) args[0];
          SavedStateHandle arg1 = (SavedStateHandle) args[1];
          ConfigValue arg2 = (ConfigValue) args[2];
          {
            // Calls the view model constructor directly with the three values.
            return new NoticeLinkListViewModel(arg0,arg1,arg2);
          }
        }
        default:
            return null;
      }
  }

  public Object dispatch(int dispatchCode, Object... args) {
    return handle(dispatchCode, args);
  }

  // Maps a call code to the instance factory actions.
  private Object handle(int dispatchCode, Object... args){
    // Same reduction as dispatchStatic; codes matching neither case return null.
    switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
      case 1:{
        {
          // Values are fetched in order from the application, saved-state handle and config
          // providers.
          return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), configValueProvider.get());
        }
      }
      case 2225:{
        {
          return getViewModel();
        }
      }
      default:
          return null;
    }
  }
}
