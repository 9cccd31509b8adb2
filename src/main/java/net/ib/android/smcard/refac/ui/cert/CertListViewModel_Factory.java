/*
 * Supplies CertListViewModel objects to Dagger from four dependencies: an Application, a
 * SavedStateHandle, an AdobeUITagger and a PublicXSignMgr. The factory keeps one provider for
 * each, and get() or getCertListViewModel() reach dispatchCertListProvision, whose case 1 asks
 * every provider for a value and passes all four to newInstance. The static create and newInstance
 * reach dispatchCertListConstruction, which unpacks args by position into either a new factory or
 * a new view model. Which case runs depends on the code's remainder modulo a value from
 * ConstantProvider, and an unmatched remainder returns null.
 */
package net.ib.android.smcard.refac.ui.cert;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import guard.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr;

public final class CertListViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  /**
   * Provides the SavedStateHandle the view model is constructed with; it is fetched on each
   * provision, never cached here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  /**
   * Last of the four providers; its value ends up in args[3] of the construction dispatch.
   */
  public final Provider<PublicXSignMgr> publicXSignMgrProvider;

  /**
   * Stores the four providers without calling them, so no dependency is created until the first
   * provision.
   */
  public CertListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<PublicXSignMgr> publicXSignMgrProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.publicXSignMgrProvider = publicXSignMgrProvider;
  }

  private Object dispatchCertListProvision(int opcode, Object... args) {
    CertListViewModel model;
    switch (opcode % (0x67230008 ^ ConstantProvider.getConstant())) {
      case 1:
      // The providers are called left to right, and that order must match the order
      // dispatchCertListConstruction reads args: application, handle, tagger, then manager.
      model = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), uiTaggerProvider.get(), publicXSignMgrProvider.get());
      break;
      case 2225:
      model = getCertListViewModel();
      break;
      default:
      return null;
    }
    return model;
  }

  public Object dispatchByCode(int opcode, Object... args) {
    return dispatchCertListProvision(opcode,args);
  }

  @Override
public Object get() {
    return (Object) dispatchCertListProvision(21373);
  }

  public CertListViewModel getCertListViewModel(){
		return (CertListViewModel) dispatchCertListProvision(114889);
	}

  public static CertListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdobeUITagger> uiTaggerProvider, Provider<PublicXSignMgr> publicXSignMgrProvider) {
		return (CertListViewModel_Factory) dispatchCertListConstruction(919107, applicationProvider, savedStateHandleProvider, uiTaggerProvider, publicXSignMgrProvider);
	}
public static CertListViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AdobeUITagger uiTagger,
      PublicXSignMgr publicXSignMgr) {
		return (CertListViewModel) dispatchCertListConstruction(708480, application, savedStateHandle, uiTagger, publicXSignMgr);
	}


	/**
	 * Both branches need all four arguments; passing fewer throws ArrayIndexOutOfBoundsException
	 * before anything is constructed.
	 */
	public static Object dispatchCertListConstruction(int code, Object... args) {
		switch (code % (0x67230008 ^ ConstantProvider.getConstant())) {
			case 3: {
			Provider provider = (Provider) args[0];
			Provider provider1 = (Provider) args[1];
			Provider provider2 = (Provider) args[2];
			Provider provider3 = (Provider) args[3];
			return new CertListViewModel_Factory(provider, provider1, provider2, provider3);
			}
			case 4: {
			// Each cast checks the runtime type, so swapping two arguments fails with
			// ClassCastException rather than creating a view model with misplaced dependencies.
			Application application = (Application) args[0];
			SavedStateHandle handle = (SavedStateHandle) args[1];
			AdobeUITagger tagger = (AdobeUITagger) args[2];
			PublicXSignMgr mgr = (PublicXSignMgr) args[3];
			return new CertListViewModel(application, handle, tagger, mgr);
			}
			default: return null;
		}
	}
}
