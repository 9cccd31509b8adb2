/*
 * Holds typed references to the views of a numeric keypad layout under a LinearLayout root: ten
 * NFilterButton keys, four row layouts, a top RelativeLayout, seven ImageButtons, one Button and
 * an inner LinearLayout. The inflate overloads create the layout through CallDispatcher3, using
 * argument slots and sizes computed from StringDecoder output. They optionally add the result to a
 * parent, then hand the root to bind. bind looks up each child ID in a fixed order and builds the
 * binding only if every lookup returns non-null. Otherwise it throws a NullPointerException naming
 * the first missing ID, and every throwable raised inside is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.quasarix.core_libs.nfilterkeypad.R;
import com.melvivio.nfilter.NFilterButton;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once from the views bind found.
 */
public final class NfilterNumKeyViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of another type fails with
   * ClassCastException even when every child is present.
   */
  public final LinearLayout rootView;

  public final ImageButton funKeyDoneButton;

  public final ImageButton funKeyNextButton;

  public final ImageButton funKeyPreButton;

  public final RelativeLayout topLayout;

  /**
   * The ten keys are declared, and looked up by bind, in ID-name order, which puts keyNp10 right
   * after keyNp1.
   */
  public final NFilterButton keyNp1;

  public final NFilterButton keyNp10;

  public final NFilterButton keyNp2;

  public final NFilterButton keyNp3;

  public final NFilterButton keyNp4;

  public final NFilterButton keyNp5;

  public final NFilterButton keyNp6;

  public final NFilterButton keyNp7;

  public final NFilterButton keyNp8;

  public final NFilterButton keyNp9;

  /**
   * Four row containers, looked up after all ten keys.
   */
  public final LinearLayout keyRowNp1;

  public final LinearLayout keyRowNp2;

  public final LinearLayout keyRowNp3;

  public final LinearLayout keyRowNp4;

  public final ImageButton npFunKeyDeleteButton;

  public final ImageButton deleteLongButton;

  public final ImageButton npFunKeyDoneButton;

  public final ImageButton replaceButton;

  public final Button replaceTextButton;

  public final LinearLayout keypadParent;

  /**
   * bind passes arguments positionally in this order. Ten parameters share NFilterButton and seven
   * share ImageButton, so swapping two of them would still compile but bind the wrong view.
   */
  private NfilterNumKeyViewBinding(LinearLayout rootView,
      ImageButton funKeyDoneButton, ImageButton funKeyNextButton,
      ImageButton funKeyPreButton, RelativeLayout topLayout,
      NFilterButton keyNp1, NFilterButton keyNp10,
      NFilterButton keyNp2, NFilterButton keyNp3,
      NFilterButton keyNp4, NFilterButton keyNp5,
      NFilterButton keyNp6, NFilterButton keyNp7,
      NFilterButton keyNp8, NFilterButton keyNp9,
      LinearLayout keyRowNp1, LinearLayout keyRowNp2,
      LinearLayout keyRowNp3, LinearLayout keyRowNp4,
      ImageButton npFunKeyDeleteButton, ImageButton deleteLongButton,
      ImageButton npFunKeyDoneButton, ImageButton replaceButton,
      Button replaceTextButton, LinearLayout keypadParent) {
    this.rootView = rootView;
    this.funKeyDoneButton = funKeyDoneButton;
    this.funKeyNextButton = funKeyNextButton;
    this.funKeyPreButton = funKeyPreButton;
    this.topLayout = topLayout;
    this.keyNp1 = keyNp1;
    this.keyNp10 = keyNp10;
    this.keyNp2 = keyNp2;
    this.keyNp3 = keyNp3;
    this.keyNp4 = keyNp4;
    this.keyNp5 = keyNp5;
    this.keyNp6 = keyNp6;
    this.keyNp7 = keyNp7;
    this.keyNp8 = keyNp8;
    this.keyNp9 = keyNp9;
    this.keyRowNp1 = keyRowNp1;
    this.keyRowNp2 = keyRowNp2;
    this.keyRowNp3 = keyRowNp3;
    this.keyRowNp4 = keyRowNp4;
    this.npFunKeyDeleteButton = npFunKeyDeleteButton;
    this.deleteLongButton = deleteLongButton;
    this.npFunKeyDoneButton = npFunKeyDoneButton;
    this.replaceButton = replaceButton;
    this.replaceTextButton = replaceTextButton;
    this.keypadParent = keypadParent;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout, as the ViewBinding contract
    // requires.
    return rootView;
  }

  /**
   * Forwards a null parent. The attach flag comes from parsing StringDecoder output as an int and
   * testing whether it exceeds 1.
   */
  public static NfilterNumKeyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null,
        Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) > 1);
  }

  /**
   * Returns the binding for the root view produced by the inflate dispatch, not for parent.
   */
  public static NfilterNumKeyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // The inflate call's own attach flag and the argument slots come from decoded constants.
      boolean inflateAttach = Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) > 1;
      // The array gets 3 slots when the parsed value is 4 or less, otherwise 4.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-823337929, new byte[]{111}, 1777762315, false))
          <= 4 ? 3 : 4];
      // The layout ID goes to slot 1 when the parsed value exceeds 1, else slot 0.
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) > 1 ? 1 : 0] = R.layout.nfilter_num_key_view;
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-266971402, -650802607, 1576339595, new byte[]{-17}, false)) > 0 ? 1 : 0] = parent;
      // The flag lands in slot 2 or 3, always after the layout and parent slots, which only use 0
      // or 1.
      inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSecond(-395259375, new byte[]{35}, 320390420, false)) <= 3 ? 2 : 3] = inflateAttach;
      // Whatever the dispatch returns is cast to View and treated as the inflated root.
      View root = (View) CallDispatcher3.dispatch(inflater, CallDispatcher3.inflateOp, inflateArgs);
      // This add step follows the caller's flag only and is separate from the flag handed to the
      // inflate dispatch.
      if (attachToParent) {
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(-266971402, -650802607, 1576339595,
            new byte[]{-17}, false)) > 0 ? 1 : 0];
        // The single argument is the root view, at an index chosen by another parsed comparison.
        addArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) <= 1 ? 0 : 1] = root;
        // parent is the dispatch target here, so the root goes to the caller's parent.
        CallDispatcher3.dispatch(parent, CallDispatcher3.addViewOp, addArgs);
      }
      // A NullPointerException from bind for a missing view reaches the catch below and leaves
      // unchanged.
      return bind(root);
    } catch (Throwable thrown) {
      // Any throwable from inflating, adding or binding, checked or not, is rethrown as is,
      // without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Finds each child under rootView in field-declaration order and stops at the first null result.
   */
  public static NfilterNumKeyViewBinding bind(View rootView) {
    try {
      int id;
      // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
      // ID that was not found. Finishing the block returns, which skips the error path below.
      missingId: {
        id = R.id.nf_fun_key_np_done;
        // The first four lookups size and fill their argument arrays from parsed comparisons. From
        // nf_key_np1 on, each lookup uses a literal {rootView, id} array.
        Object[] doneArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-395259375, new byte[]{35}, 320390420, false)) > 1
            ? 2 : 1];
        doneArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) > 1 ? 1 : 0] = rootView;
        doneArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-266971402, -650802607, 1576339595, new byte[]{-17}, false)) > 0 ? 1 : 0] = id;
        // The dispatch target is null, so the root and ID travel only in the argument array. A
        // non-null result of another view type fails the cast with ClassCastException, which the
        // catch rethrows.
        ImageButton funKeyDoneButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, doneArgs);
        // A null result ends the search, and the views after this one are not looked up.
        if (funKeyDoneButton == null) {
          break missingId;
        }

        id = R.id.nf_fun_key_np_next;
        Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-395259375, new byte[]{35}, 320390420, false))
            > 3 ? 3 : 2];
        nextArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) > 1 ? 1 : 0] = rootView;
        nextArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-266971402, -650802607, 1576339595, new byte[]{-17}, false)) > 0 ? 1
            : 0] = id;
        ImageButton funKeyNextButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, nextArgs);
        if (funKeyNextButton == null) {
          break missingId;
        }

        id = R.id.nf_fun_key_np_pre;
        Object[] preArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-395259375, new byte[]{35}, 320390420,
            false)) <= 3 ? 2 : 3];
        preArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{-83}, 1017033447, 1252292332, false)) > 1 ? 1 : 0] = rootView;
        preArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-266971402, -650802607, 1576339595, new byte[]{-17}, false)) > 0
            ? 1 : 0] = id;
        ImageButton funKeyPreButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, preArgs);
        if (funKeyPreButton == null) {
          break missingId;
        }

        id = R.id.nf_fun_np_top;
        Object[] topArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(-395259375, new byte[]{35}, 320390420,
            false)) > 1 ? 2 : 1];
        // Unlike the three lookups above, the root and ID use fixed slots 0 and 1.
        topArgs[0] = rootView;
        topArgs[1] = id;
        RelativeLayout topLayout = (RelativeLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, topArgs);
        if (topLayout == null) {
          break missingId;
        }

        // Key lookups follow ID-name order, so nf_key_np10 is searched before nf_key_np2.
        id = R.id.nf_key_np1;
        NFilterButton keyNp1 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp1 == null) {
          break missingId;
        }

        id = R.id.nf_key_np10;
        NFilterButton keyNp10 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp10 == null) {
          break missingId;
        }

        id = R.id.nf_key_np2;
        NFilterButton keyNp2 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp2 == null) {
          break missingId;
        }

        id = R.id.nf_key_np3;
        NFilterButton keyNp3 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp3 == null) {
          break missingId;
        }

        id = R.id.nf_key_np4;
        NFilterButton keyNp4 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp4 == null) {
          break missingId;
        }

        id = R.id.nf_key_np5;
        NFilterButton keyNp5 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp5 == null) {
          break missingId;
        }

        id = R.id.nf_key_np6;
        NFilterButton keyNp6 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp6 == null) {
          break missingId;
        }

        id = R.id.nf_key_np7;
        NFilterButton keyNp7 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp7 == null) {
          break missingId;
        }

        id = R.id.nf_key_np8;
        NFilterButton keyNp8 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp8 == null) {
          break missingId;
        }

        id = R.id.nf_key_np9;
        NFilterButton keyNp9 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyNp9 == null) {
          break missingId;
        }

        // The row containers come next, in the order 1 to 4.
        id = R.id.nf_key_row_np1;
        LinearLayout keyRowNp1 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyRowNp1 == null) {
          break missingId;
        }

        id = R.id.nf_key_row_np2;
        LinearLayout keyRowNp2 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyRowNp2 == null) {
          break missingId;
        }

        id = R.id.nf_key_row_np3;
        LinearLayout keyRowNp3 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyRowNp3 == null) {
          break missingId;
        }

        id = R.id.nf_key_row_np4;
        LinearLayout keyRowNp4 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keyRowNp4 == null) {
          break missingId;
        }

        // The remaining function keys and containers are searched in the order of their field
        // declarations.
        id = R.id.nf_np_fun_key_delete;
        ImageButton npFunKeyDeleteButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (npFunKeyDeleteButton == null) {
          break missingId;
        }

        id = R.id.nf_np_fun_key_delete_l;
        ImageButton deleteLongButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (deleteLongButton == null) {
          break missingId;
        }

        id = R.id.nf_np_fun_key_done;
        ImageButton npFunKeyDoneButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (npFunKeyDoneButton == null) {
          break missingId;
        }

        id = R.id.nf_np_fun_key_replace;
        ImageButton replaceButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (replaceButton == null) {
          break missingId;
        }

        id = R.id.nf_np_fun_key_replace_text;
        Button replaceTextButton = (Button) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (replaceTextButton == null) {
          break missingId;
        }

        // This is the last lookup. If it succeeds, the return below runs and the error path is
        // never reached.
        id = R.id.nf_num_keypad_parent;
        LinearLayout keypadParent = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.findViewOp, new Object[]{rootView, id});
        if (keypadParent == null) {
          break missingId;
        }

        // rootView is cast only after every child is found. The arguments must follow the
        // constructor's parameter order exactly.
        return new NfilterNumKeyViewBinding((LinearLayout) rootView, funKeyDoneButton,
            funKeyNextButton, funKeyPreButton, topLayout, keyNp1, keyNp10, keyNp2, keyNp3,
            keyNp4, keyNp5, keyNp6, keyNp7, keyNp8, keyNp9, keyRowNp1, keyRowNp2, keyRowNp3,
            keyRowNp4, npFunKeyDeleteButton, deleteLongButton, npFunKeyDoneButton, replaceButton,
            replaceTextButton, keypadParent);
      }
      // Report the resource name of the first view that could not be found.
      String missingId = (String) CallDispatcher3.dispatch((Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.getResourcesOp, new Object[0]),
          CallDispatcher3.getResourceNameOp, new Object[]{id});
      // The message comes from formatting a template decoded from the byte array, with the
      // resource name as its only argument.
      String message = (String) CallDispatcher3.dispatch(StringDecoder.decode(-805749744, 933732772, 828961118, -414680350,
          new byte[]{76, -64, 23, -38, 104, -57, 3, -119, 115, -52, 21, -36, 104, -37, 1, -51, 33, -33, 13,
          -52, 118, -119, 19, -64, 117, -63, 68, -32, 69, -109, 68}, false), CallDispatcher3.formatOp, new Object[]{missingId});
      // For example, if nf_key_np5 is missing, id still holds that ID, and its name is resolved
      // through rootView's Resources. This exception then passes through the catch and reaches the
      // caller still as a NullPointerException.
      throw new NullPointerException(message);
    } catch (Throwable thrown) {
      // The missing-view NullPointerException and any cast or dispatch failure leave here
      // unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at runtime, so this cast does nothing and the original throwable is thrown as
    // is. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
    // compiler sees the path end.
    throw (T) thrown;
  }
}
