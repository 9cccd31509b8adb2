/*
 * Builds NoticeSharedViewModel instances for Dagger from a single Application provider. The
 * instance methods get and getViewModel, and the instance dispatch, go through handle, while the
 * static create and newInstance go through dispatchStatic. Each dispatcher reduces its call code
 * with a modulus to pick a case, and an unmatched code yields null.
 */
package net.ib.android.smcard.refac.ui.notice;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kh.ConstantProvider;

public final class NoticeSharedViewModel_Factory implements Factory {
  /**
   * Asked for the application each time the instance case builds a view model.
   */
  public final Provider<Application> applicationProvider;

  public NoticeSharedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return (Object) handle(174557);
  }

  public NoticeSharedViewModel getViewModel() {
    return (NoticeSharedViewModel) handle(622311);
  }

  public static NoticeSharedViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return (NoticeSharedViewModel_Factory) dispatchStatic(86169, applicationProvider);
  }

  public static NoticeSharedViewModel newInstance(Application application) {
    return (NoticeSharedViewModel) dispatchStatic(919108, application);
  }

  // Maps a call code to the static factory actions.
  public static Object dispatchStatic(int dispatchCode, Object... args){
      // The first argument is cast to its expected type, so a wrong type or an empty argument
      // array throws.
      switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
        case 3:{
          Provider arg0 = (Provider) args[0];
          {
            // Creates a factory around the given provider.
            return new NoticeSharedViewModel_Factory(arg0);
          }
        }
        case 4:{
          Application arg0 = (Application) args[0];
          {
            // Constructs the view model directly from the application.
            return new NoticeSharedViewModel(arg0);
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
    // Same modulus as the static dispatcher. Codes outside both cases return null.
    switch(dispatchCode % (0x67230008 ^ ConstantProvider.value())){
      case 1:{
        {
          // Fetches a current application from the provider for each build.
          return newInstance(applicationProvider.get());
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
