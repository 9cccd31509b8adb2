package net.ib.android.smcard.refac.ui.monimopay.register.regsign;

/**
 * Implemented by the Hilt component. injectQuasarixPayRegSignActivity fills the activity's injected
 * fields.
 */
public interface QuasarixPayRegSignActivity_GeneratedInjector {
  void injectQuasarixPayRegSignActivity(QuasarixPayRegSignActivity quasarixPayRegSignActivity);
  Object dispatch(int key, Object... args);
}
