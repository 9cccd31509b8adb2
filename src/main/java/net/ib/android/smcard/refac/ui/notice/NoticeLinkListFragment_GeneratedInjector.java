/*
 * Declares injectNoticeLinkListFragment, the injection method that Hilt_NoticeLinkListFragment
 * gets by casting its generated component.
 */
package net.ib.android.smcard.refac.ui.notice;

public interface NoticeLinkListFragment_GeneratedInjector {
  Object dispatch(int dispatchCode, Object... args);

  void injectNoticeLinkListFragment(NoticeLinkListFragment noticeLinkListFragment);
}
