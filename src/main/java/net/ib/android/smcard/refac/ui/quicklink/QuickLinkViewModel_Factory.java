/*
 * Builds QuickLinkViewModel instances for the Dagger graph from four dependency providers. The
 * constructor, or the static create, stores the providers. Each get call pulls one value from
 * every provider and passes them to newInstance, which calls the view model constructor directly.
 * Callers that already hold the four dependencies can call newInstance and skip the providers.
 */
package net.ib.android.smcard.refac.ui.quicklink;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.ib.android.smcard.refac.repository.CommonRepository;
import net.ib.android.smcard.refac.repository.PolicyRepository;

public final class QuickLinkViewModel_Factory implements Factory<QuickLinkViewModel> {
  /**
   * The four provider fields are set once in the constructor and only read afterwards, in get.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public final Provider<PolicyRepository> policyRepositoryProvider;

  public QuickLinkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.policyRepositoryProvider = policyRepositoryProvider;
  }

  @Override
  public QuickLinkViewModel get() {
    // Every get asks each provider again, so whether two view models share an Application, handle
    // or repository depends on how those providers are scoped, not on this factory. The argument
    // order must match the QuickLinkViewModel constructor.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), commonRepositoryProvider.get(), policyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static QuickLinkViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PolicyRepository> policyRepositoryProvider) {
    return new QuickLinkViewModel_Factory(applicationProvider, savedStateHandleProvider, commonRepositoryProvider, policyRepositoryProvider);
  }

  public static QuickLinkViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, CommonRepository commonRepository,
      PolicyRepository policyRepository) {
    return new QuickLinkViewModel(application, savedStateHandle, commonRepository, policyRepository);
  }
}
