/*
 * Declares the method that NoticeFragment's generated component offers for injection, which
 * Hilt_NoticeFragment reaches by casting that component.
 */
package net.ib.android.smcard.refac.ui.notice;

public interface NoticeFragment_GeneratedInjector {
  Object dispatch(int dispatchCode, Object... args);

  void injectNoticeFragment(NoticeFragment noticeFragment);
}
