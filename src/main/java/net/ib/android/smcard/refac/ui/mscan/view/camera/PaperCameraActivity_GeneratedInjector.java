package net.ib.android.smcard.refac.ui.mscan.view.camera;

/**
 * Hilt component contract that injects a PaperCameraActivity's members, plus a selector-based
 * dispatch entry.
 */
public interface PaperCameraActivity_GeneratedInjector {
  void injectPaperCameraActivity(PaperCameraActivity activity);

  Object dispatch(int selector, Object... args);
}
