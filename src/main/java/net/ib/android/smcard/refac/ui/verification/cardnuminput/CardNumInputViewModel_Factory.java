/*
 * Dagger factory for CardNumInputViewModel, holding providers for the application, the UI tagger
 * and a SavedStateHandle. A built model takes one fresh value from each provider and passes them
 * through the static newInstance. Both the instance switch and the static switch reduce the opcode
 * by the ConstantProvider-based divisor; a remainder with no case returns null rather than
 * throwing.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class CardNumInputViewModel_Factory implements Factory {
	public final Provider<Application> applicationProvider;
	public final Provider<AdobeUITagger> uiTaggerProvider;
	/**
	 * Supplies the SavedStateHandle handed to each new model, which is the third constructor
	 * argument.
	 */
	public final Provider<SavedStateHandle> savedStateHandleProvider;

	public CardNumInputViewModel_Factory(Provider<Application> applicationProvider,
			Provider<AdobeUITagger> uiTaggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
		this.applicationProvider = applicationProvider;
		this.uiTaggerProvider = uiTaggerProvider;
		this.savedStateHandleProvider = savedStateHandleProvider;
	}

	// Runs the instance member selected by the opcode
	private Object handle(int opcode, Object... objects) {

		switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
		case 1:
			// Providers are read in the order application, tagger, saved state, which matches
			// newInstance's parameters.
			return this.newInstance(
					this.applicationProvider.get(),
					this.uiTaggerProvider.get(), 
					this.savedStateHandleProvider.get());
		case 2225:
			return this.getModel();
		default:
			return null;
		}

	}

	public static CardNumInputViewModel_Factory create(Provider<Application> applicationProvider,
			Provider<AdobeUITagger> uiTaggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
		return (CardNumInputViewModel_Factory) handleStatic(564869, applicationProvider, uiTaggerProvider,
				savedStateHandleProvider);
	}

	public static CardNumInputViewModel newInstance(Application application, AdobeUITagger uiTagger,
			SavedStateHandle savedStateHandle) {
		return (CardNumInputViewModel) handleStatic(344668, application, uiTagger, savedStateHandle);
	}

	// Runs the static member selected by the opcode
	public static Object handleStatic(int opcode, Object... objects) {
		// Case 3 needs three providers and case 4 needs three model arguments, both read from
		// objects by position; a shorter array throws ArrayIndexOutOfBoundsException.
		switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
		case 3:
			Provider provider1 = (Provider) objects[0];
			Provider provider2 = (Provider) objects[1];
			Provider provider3 = (Provider) objects[2];
			return new CardNumInputViewModel_Factory(provider1, provider2, provider3);
		case 4:
			Application application = (Application) objects[0];
			AdobeUITagger tagger = (AdobeUITagger) objects[1];
			SavedStateHandle handle = (SavedStateHandle) objects[2];
			return new CardNumInputViewModel(application, tagger, handle);
		default:
			return null;
		}
	}

	public Object dispatch(int opcode, Object... objects) {
		return handle(opcode, objects);
	}

	@Override
	public Object get() {
		// Returns whichever case this literal reduces to under the runtime divisor, or null.
		return handle(2225, new Object[0]);
	}

	public CardNumInputViewModel getModel() {
		// The cast throws ClassCastException if the reduced opcode lands on a case that returns
		// something other than a CardNumInputViewModel.
		return (CardNumInputViewModel) handle(698903, new Object[0]);
	}
}
