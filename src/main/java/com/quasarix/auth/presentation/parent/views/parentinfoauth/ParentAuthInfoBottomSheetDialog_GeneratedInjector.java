/*
 * Hilt_ParentAuthInfoBottomSheetDialog casts its generated component to this type to inject the
 * dialog.
 */
package com.quasarix.auth.presentation.parent.views.parentinfoauth;

public interface ParentAuthInfoBottomSheetDialog_GeneratedInjector {
   void injectParentAuthInfoBottomSheetDialog(ParentAuthInfoBottomSheetDialog dialog);
}
