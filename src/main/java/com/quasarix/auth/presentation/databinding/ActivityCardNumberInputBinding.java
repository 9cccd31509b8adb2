/*
 * Connects the activity_card_number_input layout to typed references. inflate inflates the layout
 * through a dispatched INFLATE call, adds the root to the parent only when asked, then hands the
 * root to bind. bind looks up compose_view and then nf_num_view under the root, and wraps the
 * second in its own NfNumViewBinding. An instance is returned only when both lookups succeed; the
 * first missing child ends the lookup and becomes a NullPointerException naming that child's
 * resource. Any throwable raised inside inflate or bind is rethrown as-is through sneakyThrow.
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
import unnamed.NfNumViewBinding;
import unnamed.StringDecoder;

public final class ActivityCardNumberInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not a view but the binding that NfNumViewBinding.bind builds for the nf_num_view child, so
   * that child's own views are reached through its fields.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  /**
   * Private, so within this class instances come only from bind, after both child lookups have
   * returned non-null.
   */
  private ActivityCardNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull NfNumViewBinding nfNumView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nfNumView = nfNumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the attach flag is the result of comparing a decoded integer with 1, the
    // same test the three-argument inflate uses for attachOnInflate.
    return inflate(inflater, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) > 1);
  }

  @NonNull
  public static ActivityCardNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      int layoutId = R.layout.activity_card_number_input;
      // Kept apart from attachToParent: this flag goes into the inflate call itself, while
      // attachToParent only decides the later addView step.
      boolean attachOnInflate =
          Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) > 1;
      int callId = CallDispatcher3.INFLATE;
      // Argument array sizes and slots are computed from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1831493725, 40414056, new byte[]{-98}, false)) > 2
          ? 3 : 2];
      // Each slot index comes from a comparison on a decoded integer, so which slot holds the
      // layout id, parent and flag follows those values; if two tests pick the same index, the
      // later write replaces the earlier one.
      args[Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) > 1 ? 1 : 0] = layoutId;
      args[Integer.parseInt(StringDecoder.decode(-1009624512, new byte[]{}, 900633133, 1168902657, false)) > 0 ? 1 : 0] = parent;
      args[Integer.parseInt(StringDecoder.decode(-521939344, new byte[]{-105}, -639149307, false)) > 1 ? 2 : 1] = attachOnInflate;
      View root = (View) CallDispatcher3.invoke(inflater, callId, args);
      // Adding happens only here, after inflation, so a root inflated with attachToParent false
      // stays detached and the caller must add it.
      if (attachToParent) {
        int addViewId = CallDispatcher3.ADD_VIEW;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(-1009624512, new byte[]{}, 900633133,
            1168902657, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) <= 1 ? 0
            : 1] = root;
        CallDispatcher3.invoke(parent, addViewId, addViewArgs);
      }
      // Runs whether or not the root was attached, so a missing child still fails after any
      // addView has already happened.
      return bind(root);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static ActivityCardNumberInputBinding bind(@NonNull View rootView) {
    try {
      int id;
      // One labeled block gives every lookup a shared exit: a break leaves id holding the resource
      // of the child that was not found.
      missingId: {
        id = R.id.compose_view;
        int callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        // Argument array sizes and slots are computed from decoded constants.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-521939344, new byte[]{-105}, -639149307, false))
            > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) > 1 ? 1 : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(-1009624512, new byte[]{}, 900633133, 1168902657, false)) > 0 ? 1 : 0] = id;
        // The dispatcher gets a null receiver, so the root view and the id reach it only through
        // args.
        ComposeView composeView = (ComposeView) CallDispatcher3.invoke(null, callId, args);
        if (composeView == null) {
          break missingId;
        }
        id = R.id.nf_num_view;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        args = new Object[Integer.parseInt(StringDecoder.decode(-521939344, new byte[]{-105}, -639149307,
            false)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) > 1 ? 1
            : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(-1009624512, new byte[]{}, 900633133, 1168902657, false)) > 0 ? 1
            : 0] = id;
        View nfNumView = (View) CallDispatcher3.invoke(null, callId, args);
        if (nfNumView == null) {
          break missingId;
        }
        // Built only after nf_num_view was found, so this nested bind is never handed null from
        // here.
        NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

        return new ActivityCardNumberInputBinding((ConstraintLayout) rootView, composeView,
            binding_nfNumView);
      }
      // Reached only by break. For example, if compose_view is found but nf_num_view is not, id is
      // still R.id.nf_num_view, and its resource name is looked up through the root's Resources.
      Resources resources = (Resources) CallDispatcher3.invoke(rootView, CallDispatcher3.GET_RESOURCES,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216,
          false)) > 1 ? 1 : 0]);
      int nameCallId = CallDispatcher3.GET_RESOURCE_NAME;
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1009624512, new byte[]{}, 900633133,
          1168902657, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decode(new byte[]{22}, 1252716592, 1417447302, -1969440216, false)) > 1 ? 1 : 0] = id;
      String missingId = (String) CallDispatcher3.invoke(resources, nameCallId, nameArgs);
      // The message is this decoded prefix joined, through the CONCAT call on the prefix, with the
      // missing child's resource name.
      String prefix = StringDecoder.decode(-982011729,
          new byte[]{}, -1302024777, -450143061, false);
      int concatCallId = CallDispatcher3.CONCAT;
      Object[] concatArgs = new Object[Integer.parseInt(StringDecoder.decode(-1009624512, new byte[]{}, 900633133,
          1168902657, false)) <= 0 ? 0 : 1];
      concatArgs[0] = missingId;
      String message = (String) CallDispatcher3.invoke(prefix, concatCallId, concatArgs);
      // Thrown inside the try, so the catch below receives it and rethrows the same exception
      // object.
      throw new NullPointerException(message);
    } catch (Throwable throwable) {
      // Also lets checked throwables from the dispatched calls escape unwrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
