/*
 * Contract for injecting a CardNumInputFragment, plus an opcode dispatch entry point.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput;

public interface CardNumInputFragment_GeneratedInjector {
   Object dispatch(int opcode, Object... objects);

   void injectCardNumInputFragment(CardNumInputFragment cardNumInputFragment);
}
