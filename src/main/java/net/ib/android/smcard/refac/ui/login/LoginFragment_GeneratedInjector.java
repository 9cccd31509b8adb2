package net.ib.android.smcard.refac.ui.login;

/**
 * Implemented by the generated component that injects {@link LoginFragment}.
 */
public interface LoginFragment_GeneratedInjector {
  Object dispatch(int i, Object... objArr);

  void injectLoginFragment(LoginFragment loginFragment);
}
