package net.ib.android.smcard.refac.ui.mscan.view.photo;

/**
 * Hilt component contract that injects a PhotoSelectActivity's members, plus a selector-based
 * dispatch entry.
 */
public interface PhotoSelectActivity_GeneratedInjector {
  void injectPhotoSelectActivity(PhotoSelectActivity activity);

  Object dispatch(int selector, Object... args);
}
