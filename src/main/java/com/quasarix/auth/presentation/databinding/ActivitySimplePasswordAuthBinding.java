/*
 * Provides a typed holder for a layout that contains a plain background view, a Compose host and a
 * custom number view. The holder is made either by inflating the layout or by binding a given
 * root. The inflate methods call CallDispatcher3 to inflate, may add the root to the parent, and
 * then delegate to bind. bind finds the three children in a fixed order and stops at the first
 * missing one. It reports that child's resource name in a NullPointerException. Every throwable is
 * rethrown unchanged through rethrow.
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

public final class ActivitySimplePasswordAuthBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View; unlike the number view, it is not passed to any wrapper bind.
   */
  public final View backgroundView;

  public final ComposeView composeView;

  /**
   * Built by NfNumView.bind from the child found under nf_num_view.
   */
  public final NfNumView nfNumView;

  private ActivitySimplePasswordAuthBinding(ConstraintLayout rootView, View backgroundView,
      ComposeView composeView, NfNumView nfNumView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.composeView = composeView;
    this.nfNumView = nfNumView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySimplePasswordAuthBinding inflate(LayoutInflater inflater) {
    // This overload passes a null parent and derives the attach flag by comparing a decoded
    // integer with 1.
    String decoded = StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false);
    return inflate(inflater, null, Integer.parseInt(decoded) > 1);
  }

  public static ActivitySimplePasswordAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      boolean attachToRoot = Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) > 1;
      int inflateOp = CallDispatcher3.inflateOp;
      // The array length and the index of each of the three arguments depend on parsed decoded
      // integers, so editing a constant can shift where the layout id, the parent or the flag is
      // placed.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesAmidThreeInts(-885140280, new byte[]{75}, 1275201007, -917994292, false)) <= 4 ? 3 : 4];
      inflateArgs[Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) > 1 ? 1 : 0] = R.layout.activity_simple_password_auth;
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{53}, 252415149, 1403212562, 364883812, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThenFourInts(new byte[]{}, 998675802, 2079574982, -88613000, 1035344118, false)) <= 3 ? 2 : 3] = attachToRoot;
      // The dispatch result is cast to View; if it is anything else, this line throws
      // ClassCastException.
      View root = (View) CallDispatcher3.dispatch(inflater, inflateOp, inflateArgs);
      // The root is added to the parent only when attachToParent is true. attachToRoot is a
      // separate flag that travels inside the inflate arguments.
      if (attachToParent) {
        int addViewOp = CallDispatcher3.addViewOp;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{53}, 252415149, 1403212562, 364883812, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.dispatch(parent, addViewOp, addViewArgs);
      }
      // The root always passes through bind, so the layout must contain all three children.
      return bind(root);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public static ActivitySimplePasswordAuthBinding bind(View rootView) {
    try {
      // The background child is checked first; id changes before each later lookup, so a break
      // leaves id naming the child that failed.
      int id = R.id.background_view;
      missingId: {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourInts(new byte[]{}, 998675802, 2079574982, -88613000, 1035344118, false)) > 1 ? 2 : 1];
        findArgs[Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{53}, 252415149, 1403212562, 364883812, false)) > 0 ? 1 : 0] = id;
        // A null result from the dispatched lookup means the child is absent and sends control
        // past the labelled block.
        View background_view = (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (background_view == null) {
          break missingId;
        }

        id = R.id.compose_view;
        findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourInts(new byte[]{}, 998675802, 2079574982, -88613000, 1035344118, false)) <= 3 ? 2 : 3];
        findArgs[Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{53}, 252415149, 1403212562, 364883812, false)) > 0 ? 1 : 0] = id;
        ComposeView composeView = (ComposeView) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (composeView == null) {
          break missingId;
        }

        id = R.id.nf_num_view;
        findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourInts(new byte[]{}, 998675802, 2079574982, -88613000, 1035344118, false)) > 1 ? 2 : 1];
        findArgs[Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) > 1 ? 1 : 0] = rootView;
        findArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeInts(new byte[]{53}, 252415149, 1403212562, 364883812, false)) > 0 ? 1 : 0] = id;
        View nf_num_view = (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, findArgs);
        if (nf_num_view == null) {
          break missingId;
        }
        // NfNumView.bind only runs once all three children have been found.
        NfNumView nfNumView = NfNumView.bind(nf_num_view);

        // The cast throws ClassCastException when the root is not a ConstraintLayout.
        return new ActivitySimplePasswordAuthBinding((ConstraintLayout) rootView, background_view,
            composeView, nfNumView);
      }
      // Example: if background_view is present but the compose_view lookup returns null, id equals
      // R.id.compose_view, and that entry's name from rootView's resources is the only format
      // argument.
      Object[] formatArgs = {(String) CallDispatcher3.dispatch((Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.getResourcesOp,
          new Object[Integer.parseInt(StringDecoder.decodeTwoIntsThenBytes(1813385986, -1497140041, new byte[]{46}, false)) <= 1 ? 0 : 1]),
          CallDispatcher3.getResourceNameOp, new Object[]{id})};
      String format = StringDecoder.decodeBytesThenFourInts(new byte[]{}, -1774158215, -1902398719, 117314596, 1419610581, false);
      // The formatted text becomes the exception message, so the caller learns which id was
      // missing.
      String message = (String) CallDispatcher3.dispatch(format, CallDispatcher3.formatOp, formatArgs);
      throw new NullPointerException(message);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased T is unchecked, so the original throwable is thrown without wrapping.
    // The declared RuntimeException return type exists only so callers can write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
