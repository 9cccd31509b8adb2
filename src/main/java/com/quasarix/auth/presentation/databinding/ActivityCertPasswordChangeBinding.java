/*
 * Ties the activity_cert_password_change layout to a holder with its ComposeView and a nested
 * binding for nf_char_view. inflate inflates the layout through a dispatched INFLATE call,
 * optionally adds the root to the parent, then calls bind. bind finds compose_view first and
 * nf_char_view second, and stops at the first missing one. A missing child is reported as a
 * NullPointerException carrying its resource name. Throwables from inflate and bind leave through
 * sneakyThrow unchanged.
 */
package com.quasarix.auth.presentation.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasarix.auth.presentation.R;

import unnamed.CallDispatcher3;
import unnamed.NfCharViewBinding;
import unnamed.StringDecoder;

public final class ActivityCertPasswordChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * A nested binding made by NfCharViewBinding.bind from the nf_char_view child, not the child
   * view itself.
   */
  @NonNull
  public final NfCharViewBinding nfCharView;

  /**
   * Private: bind is the only caller shown, and it calls this only once both children are found.
   */
  private ActivityCertPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull NfCharViewBinding nfCharView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nfCharView = nfCharView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and an attach flag from comparing a decoded integer with 1, the same
    // comparison that sets attachOnInflate below.
    return inflate(inflater, null,
        Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) > 1);
  }

  @NonNull
  public static ActivityCertPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      int layoutId = R.layout.activity_cert_password_change;
      // Passed to the inflate call; whether the root is then added to parent depends only on
      // attachToParent.
      boolean attachOnInflate =
          Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) > 1;
      int callId = CallDispatcher3.INFLATE;
      // Argument array sizes and slots are computed from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(988303524, -1960014483, 1864052208, new byte[]{-80},
          false)) > 2 ? 3 : 2];
      // Slot indexes come from comparisons on decoded integers, so the positions of the layout id,
      // parent and flag follow those values, and matching indexes would make a later write replace
      // an earlier one.
      args[Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) > 1 ? 1 : 0] = layoutId;
      args[Integer.parseInt(StringDecoder.decode(-2015671886, -1564999133, -1408983430, new byte[]{-29}, false)) > 0 ? 1
          : 0] = parent;
      // This test uses <= 1, giving index 1 when the decoded value is at most 1 and index 2
      // otherwise.
      args[Integer.parseInt(StringDecoder.decode(-1282033017, 1238310322, -982767306, new byte[]{-124}, 1188565542, false))
          <= 1 ? 1 : 2] = attachOnInflate;
      View root = (View) CallDispatcher3.invoke(inflater, callId, args);
      // The root is added to parent only here, after inflation; with attachToParent false it is
      // returned detached.
      if (attachToParent) {
        int addViewId = CallDispatcher3.ADD_VIEW;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(-2015671886, -1564999133, -1408983430,
            new byte[]{-29}, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) <= 1 ? 0
            : 1] = root;
        CallDispatcher3.invoke(parent, addViewId, addViewArgs);
      }
      // bind runs even after an addView, so a missing child fails with the root already attached.
      return bind(root);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static ActivityCertPasswordChangeBinding bind(@NonNull View rootView) {
    try {
      int id;
      // All lookups share this block's exit; a break keeps in id the resource of the child that
      // was not found.
      missingId: {
        id = R.id.compose_view;
        int callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        // Argument array sizes and slots are computed from decoded constants.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1282033017, 1238310322, -982767306,
            new byte[]{-124}, 1188565542, false)) > 3 ? 3 : 2];
        args[Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) > 1 ? 1 : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(-2015671886, -1564999133, -1408983430, new byte[]{-29}, false)) > 0 ? 1
            : 0] = id;
        // The receiver is null, so the root view and id reach the dispatcher only through args.
        ComposeView composeView = (ComposeView) CallDispatcher3.invoke(null, callId, args);
        if (composeView == null) {
          break missingId;
        }
        id = R.id.nf_char_view;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        // The <= 3 form here and the > 3 form in the first lookup give the same length, 2 or 3,
        // for any decoded value.
        args = new Object[Integer.parseInt(StringDecoder.decode(-1282033017, 1238310322, -982767306,
            new byte[]{-124}, 1188565542, false)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) > 1 ? 1
            : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(-2015671886, -1564999133, -1408983430, new byte[]{-29}, false)) > 0
            ? 1 : 0] = id;
        View nfCharView = (View) CallDispatcher3.invoke(null, callId, args);
        if (nfCharView == null) {
          break missingId;
        }
        // Called only after a non-null lookup, so NfCharViewBinding.bind is never handed null from
        // here.
        NfCharViewBinding binding_nfCharView = NfCharViewBinding.bind(nfCharView);

        return new ActivityCertPasswordChangeBinding((ConstraintLayout) rootView, composeView,
            binding_nfCharView);
      }
      // Reached only by break. For example, if compose_view exists but nf_char_view does not, id
      // is R.id.nf_char_view and its resource name is fetched through the root's Resources.
      Resources resources = (Resources) CallDispatcher3.invoke(rootView, CallDispatcher3.GET_RESOURCES,
          new Object[Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041,
          false)) > 1 ? 1 : 0]);
      int nameCallId = CallDispatcher3.GET_RESOURCE_NAME;
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-2015671886, -1564999133, -1408983430,
          new byte[]{-29}, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decode(-1534571130, new byte[]{25}, 1378132332, 1560327041, false)) > 1 ? 1 : 0] = id;
      String missingId = (String) CallDispatcher3.invoke(resources, nameCallId, nameArgs);
      // The prefix is decoded at run time and joined with the missing resource name by the CONCAT
      // call on it.
      String prefix = StringDecoder.decode(new byte[]{}, 425388865, 1778154343,
          false);
      int concatCallId = CallDispatcher3.CONCAT;
      Object[] concatArgs = new Object[Integer.parseInt(StringDecoder.decode(-2015671886, -1564999133, -1408983430,
          new byte[]{-29}, false)) <= 0 ? 0 : 1];
      concatArgs[0] = missingId;
      String message = (String) CallDispatcher3.invoke(prefix, concatCallId, concatArgs);
      // Thrown inside the try, so the catch below rethrows this same object.
      throw new NullPointerException(message);
    } catch (Throwable throwable) {
      // Also rethrows checked throwables from the dispatched calls without wrapping them.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
