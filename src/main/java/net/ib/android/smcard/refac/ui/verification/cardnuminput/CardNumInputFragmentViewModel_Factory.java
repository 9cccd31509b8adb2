/*
 * Dagger factory for CardNumInputFragmentViewModel that holds providers for the application and
 * the UI tagger. On get, it pulls a value from each provider and builds the ViewModel through the
 * static newInstance. Instance calls and static calls each pass through their own opcode switch,
 * reduced by the ConstantProvider-based divisor; a remainder with no case returns null.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.ConstantProvider;

import net.ib.android.smcard.solution.adobe.AdobeUITagger;

public final class CardNumInputFragmentViewModel_Factory implements Factory {
   /**
    * Queried again each time a model is built, so every model gets whatever the provider supplies
    * at that moment.
    */
   public final Provider<Application> applicationProvider;
   public final Provider<AdobeUITagger> uiTaggerProvider;

   public CardNumInputFragmentViewModel_Factory(Provider<Application> applicationProvider,
         Provider<AdobeUITagger> uiTaggerProvider) {
      this.applicationProvider = applicationProvider;
      this.uiTaggerProvider = uiTaggerProvider;
   }

   // Runs the instance member selected by the opcode
   private Object handle(int opcode, Object... objects) {
      // Case 1 pulls the application first and then the tagger, matching newInstance's parameter
      // order; unmatched remainders give null instead of throwing.
      switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
         return this.newInstance(
            this.applicationProvider.get(), 
            this.uiTaggerProvider.get()
         );

      case 2225:
         return this.getModel();

		default:
		      return null;
      }
   }

public static CardNumInputFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AdobeUITagger> uiTaggerProvider) {
   return (CardNumInputFragmentViewModel_Factory)handleStatic(555295, applicationProvider, uiTaggerProvider);
}

public static CardNumInputFragmentViewModel newInstance(Application application,
      AdobeUITagger uiTagger) {
   return (CardNumInputFragmentViewModel)handleStatic(737202, application, uiTagger);
}

// Runs the static member selected by the opcode
public static Object handleStatic(int opcode, Object... objects) {
	// Arguments are read by position, so objects must hold values of the expected types in
	// constructor order; any other type throws ClassCastException on the cast.
	switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
	case 3:
		Provider provider = (Provider)objects[0];
		Provider provider1 = (Provider)objects[1];
		return new CardNumInputFragmentViewModel_Factory(provider, provider1);
	case 4:
		Application application = (Application)objects[0];
		AdobeUITagger tagger = (AdobeUITagger)objects[1];
		return new CardNumInputFragmentViewModel(application, tagger);
	default:
		return null;
	}
}

public Object dispatch(int opcode, Object... objects) {
	return handle(opcode, objects);
}

@Override
public Object get() {
	return handle(461777, new Object[0]);
}

public CardNumInputFragmentViewModel getModel() {
	return (CardNumInputFragmentViewModel)handle(76593, new Object[0]);
}
}
