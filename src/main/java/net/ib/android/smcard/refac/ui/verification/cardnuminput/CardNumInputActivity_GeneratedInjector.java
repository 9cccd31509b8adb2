/*
 * Contract for injecting a CardNumInputActivity, plus an opcode dispatch entry point.
 */
package net.ib.android.smcard.refac.ui.verification.cardnuminput;

public interface CardNumInputActivity_GeneratedInjector {
   Object dispatch(int opcode, Object... objects);

   void injectCardNumInputActivity(CardNumInputActivity cardNumInputActivity);
}
