/*
 * Injector contract the generated component implements for this fragment.
 */
package net.ib.android.smcard.refac.ui.my;

public interface MyNewFragment_GeneratedInjector {
  public abstract Object dispatchCall(int i, Object... objArr);

  void injectMyNewFragment(MyNewFragment myNew);
}
