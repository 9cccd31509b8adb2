/*
 * Dagger factory for the string that KeyModule contributes. One shared instance lives in
 * InstanceHolder, and create returns it. get and provideValue go through the instance switch. The
 * static provide goes through the static switch to KeyModule.provide, whose result
 * checkNotNullFromProvides rejects if it is null.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import support.ConstantProvider;

public final class CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

	public static CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return (CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory) handleStatic(143613, new Object[0]);
	}

	public static String provide() {
		return (String) handleStatic(488278, new Object[0]);
	}

	@Override
	public Object get() {
		return handle(40521, new Object[0]);
	}

	// Runs the instance member selected by the opcode
	private Object handle(int opcode, Object... objects) {
		switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
		case 1:
			// Calls the static provide through the instance, so the result is the checked key
			// string.
			return this.provide();
		case 2225:
			return this.provideValue();
		default:
			return null;
		}
	}

   public String provideValue() {
      return (String)handle(86167, new Object[0]);
   }
   
   // Runs the static member selected by the opcode
   public static Object handleStatic(int opcode, Object... objects) {
		switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
		case 3:
			return CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
		case 4:
			// Throws NullPointerException when KeyModule.provide returns null, for instance when
			// its own switch lands on the default case.
			return Preconditions.checkNotNullFromProvides(CardNumInputFragmentViewModel_HiltModules.KeyModule.provide());
		default:
			return null;
		}
	}

	public Object dispatch(int opcode, Object... objects) {
		return handle(opcode, objects);
	}

   public static final class InstanceHolder {
      /**
       * Created when InstanceHolder is first loaded, so every call to create shares this one
       * factory.
       */
      public static final CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {}

      public static CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory instance() {
         // Calls the holder's own handleStatic, not the outer class's, because the unqualified
         // name resolves to the nearest enclosing declaration.
         return (CardNumInputFragmentViewModel_HiltModules_KeyModule_ProvideFactory) handleStatic(382963);
      }

      // Runs the static member selected by the opcode
      public static Object handleStatic(int opcode, Object... objects) {
			switch (opcode % (0x67230008 ^ ConstantProvider.value())) {

				case 3:
					// Only this case exposes the singleton; any other remainder returns null.
					return INSTANCE;
				default:
					return null;
				}
			}
	  }
}
