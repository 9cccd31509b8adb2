/*
 * Builds a typed holder for a layout that has a Compose host and two custom views, either by
 * inflating the layout or by wrapping an already inflated root. The inflate methods pass the
 * layout id, the parent and an attach flag through CallDispatcher3, optionally add the result to
 * the parent, and then hand the root to bind. bind looks up each child id in turn and stops at the
 * first one that is missing. It then turns that id's resource name into the message of a
 * NullPointerException. Every throwable from these steps leaves through rethrow unchanged.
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
import unnamed.NfCharView;
import unnamed.NfNumView;
import unnamed.StringDecoder;

public final class ActivityCertVerifyBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  /**
   * Built by NfCharView.bind from the child found under nf_char_view, rather than holding the raw
   * child view.
   */
  public final NfCharView nfCharView;

  public final NfNumView nfNumView;

  private ActivityCertVerifyBinding(ConstraintLayout rootView, ComposeView composeView,
      NfCharView nfCharView, NfNumView nfNumView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.nfCharView = nfCharView;
    this.nfNumView = nfNumView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCertVerifyBinding inflate(LayoutInflater inflater) {
    // This overload always uses a null parent; its attach flag comes from comparing a decoded
    // integer with 1.
    String decoded = StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false);
    return inflate(inflater, null, Integer.parseInt(decoded) > 1);
  }

  public static ActivityCertVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot goes into the inflate arguments and is separate from attachToParent, which
      // only decides whether the root is added to the parent afterwards.
      boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) > 1;
      int inflateOp = CallDispatcher3.inflateOp;
      // The array length and every slot index are chosen by comparing parsed decoded integers.
      // Changing any of these constants moves or drops the layout id, the parent or the flag.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(-765285293, -1669219136, new byte[]{114}, 1860258965, -315236661, false)) <= 4 ? 3 : 4];
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) > 1 ? 1 : 0] = R.layout.activity_cert_verify;
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(89542870, -246249004, new byte[]{-54}, -1346930557, -1937179249, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(-1883666139, 1884675182, -372625974, -1060973313, new byte[]{61}, false)) > 1 ? 2 : 1] = attachToRoot;
      // The inflater is the target of the dispatch and the result is cast to View, so a result of
      // any other type fails here with ClassCastException.
      View root = (View) CallDispatcher3.dispatch(inflater, inflateOp, inflateArgs);
      if (attachToParent) {
        int addViewOp = CallDispatcher3.addViewOp;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(89542870, -246249004, new byte[]{-54}, -1346930557, -1937179249, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.dispatch(parent, addViewOp, addViewArgs);
      }
      // The root goes through bind on both paths, so a layout lacking a required child fails at
      // this point.
      return bind(root);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static ActivityCertVerifyBinding bind(View rootView) {
    try {
      // id is reassigned before each lookup, so after a break it still names the child that was
      // not found.
      int id = R.id.compose_view;
      // The block ends normally only through the return at its end; each break jumps to the error
      // path after it.
      missingId: {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(-1883666139, 1884675182, -372625974, -1060973313, new byte[]{61}, false)) > 3 ? 3 : 2];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(89542870, -246249004, new byte[]{-54}, -1346930557, -1937179249, false)) > 0 ? 1 : 0] = id;
        // A null result means the root has no child with this id, and the code takes the error
        // path.
        ComposeView composeView = (ComposeView) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (composeView == null) {
          break missingId;
        }

        id = R.id.nf_char_view;
        findArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(-1883666139, 1884675182, -372625974, -1060973313, new byte[]{61}, false)) > 3 ? 3 : 2];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(89542870, -246249004, new byte[]{-54}, -1346930557, -1937179249, false)) > 0 ? 1 : 0] = id;
        View nf_char_view = (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (nf_char_view == null) {
          break missingId;
        }
        // Wrapping happens only after the null check, so NfCharView.bind never receives a missing
        // child.
        NfCharView nfCharView = NfCharView.bind(nf_char_view);

        id = R.id.nf_num_view;
        findArgs = new Object[Integer.parseInt(StringDecoder.decodeFourIntsThenBytes(-1883666139, 1884675182, -372625974, -1060973313, new byte[]{61}, false)) > 3 ? 3 : 2];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(89542870, -246249004, new byte[]{-54}, -1346930557, -1937179249, false)) > 0 ? 1 : 0] = id;
        View nf_num_view = (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (nf_num_view == null) {
          break missingId;
        }
        NfNumView nfNumView = NfNumView.bind(nf_num_view);

        // This cast throws ClassCastException if bind was given a root of another type.
        return new ActivityCertVerifyBinding((ConstraintLayout) rootView, composeView, nfCharView,
            nfNumView);
      }
      // Example: if the nf_char_view lookup returned null, id is R.id.nf_char_view, and the
      // resources of rootView turn it into that entry's name, which is the only format argument.
      Object[] formatArgs = {(String) CallDispatcher3.dispatch((Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.getResourcesOp,
          new Object[Integer.parseInt(StringDecoder.decodeBytesAmidFourInts(613597886, -1022007168, new byte[]{85}, 1613666060, -1966912597, false)) <= 1 ? 0 : 1]),
          CallDispatcher3.getResourceNameOp, new Object[]{id})};
      String format = StringDecoder.decodeBytesThenFourInts(new byte[]{}, 1944673254, 826268024, -275466489, 430456353, false);
      String message = (String) CallDispatcher3.dispatch(format, CallDispatcher3.formatOp, formatArgs);
      throw new NullPointerException(message);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
    // sees that the catch block ends there.
    throw (T) thrown;
  }
}
