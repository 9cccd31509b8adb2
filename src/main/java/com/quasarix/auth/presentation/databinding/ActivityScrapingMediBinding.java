/*
 * Creates a typed holder for a layout with a Compose host and one custom number view, by inflating
 * it or by binding an existing root. Inflation goes through CallDispatcher3 with the layout id,
 * the parent and a flag, and can then add the root to the parent before bind runs. bind resolves
 * the two children in order and stops at the first one that is absent. It then builds a
 * NullPointerException message from that child's resource name. All exceptions are passed on
 * unchanged by rethrow.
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
import unnamed.NfNumView;
import unnamed.StringDecoder;

public final class ActivityScrapingMediBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast to ConstraintLayout; getRoot hands back this same
   * object.
   */
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  /**
   * Built by NfNumView.bind from the child under nf_num_view.
   */
  public final NfNumView nfNumView;

  private ActivityScrapingMediBinding(ConstraintLayout rootView, ComposeView composeView,
      NfNumView nfNumView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nfNumView = nfNumView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityScrapingMediBinding inflate(LayoutInflater inflater) {
    // The attach flag for this overload comes from a decoded integer compared with 1, and the
    // parent is always null.
    String decoded = StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false);
    return inflate(inflater, null, Integer.parseInt(decoded) > 1);
  }

  public static ActivityScrapingMediBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) > 1;
      int inflateOp = CallDispatcher3.inflateOp;
      // The size of the inflate argument array and the slot of each argument depend on comparisons
      // of parsed decoded integers. A changed constant can move or drop an argument.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{-79}, -1148520352, -960308318, false)) > 2 ? 3 : 2];
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) > 1 ? 1 : 0] = R.layout.activity_scraping_medi;
      inflateArgs[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(988427353, -1348152029, 1845262503, 809113561, new byte[]{59}, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(1445959998, 125865007, 1028071845, new byte[]{}, false)) <= 3 ? 2 : 3] = attachToRoot;
      View root = (View) CallDispatcher3.dispatch(inflater, inflateOp, inflateArgs);
      // Adding to the parent through the addView operation happens only when attachToParent is
      // true. The attachToRoot flag placed in the arguments above is independent of it.
      if (attachToParent) {
        int addViewOp = CallDispatcher3.addViewOp;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(988427353, -1348152029, 1845262503, 809113561, new byte[]{59}, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.dispatch(parent, addViewOp, addViewArgs);
      }
      // Both paths end in bind, so a missing child in the inflated layout surfaces here.
      return bind(root);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static ActivityScrapingMediBinding bind(View rootView) {
    try {
      // id always holds the id of the most recent lookup, which is what the error path reports.
      int id = R.id.compose_view;
      missingId: {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(1445959998, 125865007, 1028071845, new byte[]{}, false)) > 1 ? 2 : 1];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(988427353, -1348152029, 1845262503, 809113561, new byte[]{59}, false)) > 0 ? 1 : 0] = id;
        // The lookup dispatches with a null target, and rootView and id as arguments; a null
        // result means there is no such child.
        ComposeView composeView = (ComposeView) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (composeView == null) {
          break missingId;
        }

        id = R.id.nf_num_view;
        findArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenBytes(1445959998, 125865007, 1028071845, new byte[]{}, false)) <= 1 ? 1 : 2];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(988427353, -1348152029, 1845262503, 809113561, new byte[]{59}, false)) > 0 ? 1 : 0] = id;
        View nf_num_view = (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (nf_num_view == null) {
          break missingId;
        }
        // The raw child reaches NfNumView.bind only after it has passed the null check.
        NfNumView nfNumView = NfNumView.bind(nf_num_view);

        // The cast fails with ClassCastException when the root is not a ConstraintLayout.
        return new ActivityScrapingMediBinding((ConstraintLayout) rootView, composeView, nfNumView);
      }
      // The error path is reached only through a break. Example: if the compose_view lookup
      // returned null, id is still R.id.compose_view, and its resource name becomes the format
      // argument.
      Resources resources = (Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.getResourcesOp,
          new Object[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) > 1 ? 1 : 0]);
      int getResourceNameOp = CallDispatcher3.getResourceNameOp;
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(988427353, -1348152029, 1845262503, 809113561, new byte[]{59}, false)) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeBytesThenTwoInts(new byte[]{19}, 1690578381, -234896126, false)) > 1 ? 1 : 0] = id;
      String resourceName = (String) CallDispatcher3.dispatch(resources, getResourceNameOp, nameArgs);
      String format = StringDecoder.decodeThreeIntsThenBytes(1445133609, -1573074105, 1880811342, new byte[]{}, false);
      int formatOp = CallDispatcher3.formatOp;
      Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(988427353, -1348152029, 1845262503, 809113561, new byte[]{59}, false)) <= 0 ? 0 : 1];
      // The name is written at index 0, while the array length still comes from a decoded
      // comparison.
      formatArgs[0] = resourceName;
      String message = (String) CallDispatcher3.dispatch(format, formatOp, formatArgs);
      throw new NullPointerException(message);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the erased T lets the original throwable escape without wrapping. The
    // RuntimeException return type exists so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
