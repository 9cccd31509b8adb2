/*
 * Binds the activity_simple_password_input layout in the same shape as the confirm binding, with
 * different decoder calls feeding the argument positions. inflate inflates through
 * CallDispatcher3, optionally adds the result to the parent via ADD_VIEW, then calls bind. bind
 * finds compose_view and nf_num_view under the root, wraps the latter with NfNumViewBinding, and
 * keeps all three in final fields. When a child is missing, bind throws a NullPointerException
 * naming the missing id's resource name. All errors pass through rethrow untouched.
 */
package com.quasarix.auth.presentation.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasarix.auth.presentation.R;

import unnamed.CallDispatcher3;
import unnamed.NfNumViewBinding;
import unnamed.StringDecoder;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivitySimplePasswordInputBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  /**
   * Child binding for nf_num_view, produced by NfNumViewBinding.bind on the found view.
   */
  public final NfNumViewBinding nfNumView;

  private ActivitySimplePasswordInputBinding(ConstraintLayout rootView, ComposeView composeView,
      NfNumViewBinding nfNumView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nfNumView = nfNumView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySimplePasswordInputBinding inflate(LayoutInflater inflater) {
    // Supplies a null parent, with attachToParent taken from comparing a parsed decoded number
    // with 1.
    return inflate(inflater, null, Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401, -745509878, new byte[]
          {
            29
          }, false)) > 1);
  }

  public static ActivitySimplePasswordInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      int layoutId = R.layout.activity_simple_password_input;
      // Passed to INFLATE as its attach argument; the caller's attachToParent has no effect on
      // that call and governs only the ADD_VIEW branch.
      boolean attach = Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
          -745509878, new byte[]{29}, false)) > 1;
      // Array sizes and slot indices are computed from decoded strings.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(-902123811,
          new byte[]{65}, -1634984360, -1923674993, 1564110537, false)) <= 4 ? 3 : 4];
      inflateArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
          -745509878, new byte[]{29}, false)) > 1 ? 1 : 0] = layoutId;
      inflateArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(389502366, new byte[]{-117},
          1996898044, 1773379780, 1102561343, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-449441090, -1107094432, new byte[]{72},
          740991963, -58878182, false)) > 1 ? 2 : 1] = attach;
      View root = (View) CallDispatcher3.dispatch(inflater, CallDispatcher3.INFLATE, inflateArgs);
      // Adds the inflated root to parent through the dispatcher only when the caller asked to
      // attach.
      if (attachToParent) {
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(389502366,
            new byte[]{-117}, 1996898044, 1773379780, 1102561343, false)) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
            -745509878, new byte[]{29}, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.dispatch(parent, CallDispatcher3.ADD_VIEW, addArgs);
      }
      // Shares child lookup with bind, so a missing child makes inflate throw too.
      return bind(root);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static ActivitySimplePasswordInputBinding bind(View rootView) {
    try {
      int id = R.id.compose_view;
      int argCount = Integer.parseInt(StringDecoder.decodeWithFourKeys(-449441090, -1107094432, new byte[]{72},
          740991963, -58878182, false));
      Object[] findArgs = new Object[argCount > 1 ? 2 : 1];
      findArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
          -745509878, new byte[]{29}, false)) > 1 ? 1 : 0] = rootView;
      findArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(389502366, new byte[]{-117}, 1996898044,
          1773379780, 1102561343, false)) > 0 ? 1 : 0] = id;
      // The dispatcher receives no target object here; the root to search and the id are both
      // carried in findArgs.
      ComposeView composeView = (ComposeView) CallDispatcher3.dispatch(null,
          CallDispatcher3.FIND_CHILD_VIEW_BY_ID, findArgs);
      // Because the second lookup sits inside this check, id still holds compose_view when the
      // first lookup fails and is switched to nf_num_view only when it succeeds.
      if (composeView != null) {
        id = R.id.nf_num_view;
        Object[] nfArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-449441090, -1107094432,
            new byte[]{72}, 740991963, -58878182, false)) > 3 ? 3 : 2];
        nfArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
            -745509878, new byte[]{29}, false)) > 1 ? 1 : 0] = rootView;
        nfArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(389502366, new byte[]{-117}, 1996898044,
            1773379780, 1102561343, false)) > 0 ? 1 : 0] = id;
        View view = (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, nfArgs);
        if (view != null) {
          NfNumViewBinding nfNumView = NfNumViewBinding.bind(view);
          // Throws ClassCastException if rootView is not a ConstraintLayout.
          return new ActivitySimplePasswordInputBinding((ConstraintLayout) rootView, composeView, nfNumView);
        }
      }
      // Builds the error message from the resource name of the missing view's id.
      Resources resources = (Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.GET_RESOURCES,
          new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
              -745509878, new byte[]{29}, false)) > 1 ? 1 : 0]);
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(389502366,
          new byte[]{-117}, 1996898044, 1773379780, 1102561343, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesLast(352940751, 1902890490, -779573401,
          -745509878, new byte[]{29}, false)) > 1 ? 1 : 0] = id;
      // The resource name of the failing id is fetched from the root's Resources so the error can
      // name it.
      String resourceName = (String) CallDispatcher3.dispatch(resources, CallDispatcher3.GET_RESOURCE_NAME, nameArgs);
      String prefix = StringDecoder.decodeWithTwoKeysBytesFirst(new byte[]{}, -605495850, -682881335, false);
      Object[] concatArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeysBytesSecond(389502366,
          new byte[]{-117}, 1996898044, 1773379780, 1102561343, false)) <= 0 ? 0 : 1];
      concatArgs[0] = resourceName;
      // Joins the decoded prefix with the resource name via CONCAT to form the exception text.
      String missingId = (String) CallDispatcher3.dispatch(prefix, CallDispatcher3.CONCAT, concatArgs);
      // This is caught by the catch below and passed through rethrow, so callers still see a
      // NullPointerException.
      throw new NullPointerException(missingId);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Uses an erased generic cast so any Throwable, checked or not, propagates unwrapped. The
   * declared RuntimeException return only lets call sites write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
