/*
 * Binds the views of the nfilter_num_key_view_mpay keypad layout to typed final fields. inflate
 * passes that layout id, a parent and a flag to CallDispatcher3 under INFLATE_CALL_ID, optionally
 * dispatches an addView step, and gives the resulting root to bind. bind looks up every expected
 * child by resource id. If any lookup returns null, it throws a NullPointerException whose message
 * is built from a string fetched for that id. Instances hold only the view references set once in
 * the private constructor, and getRoot returns the root LinearLayout.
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

public final class NumKeypadBinding implements ViewBinding {
   /**
    * The root of the bound hierarchy, returned by getRoot. bind casts the view it receives to
    * LinearLayout, so a root of another type fails with ClassCastException.
    */
   public final LinearLayout rootView;

   public final View divider;

   public final ImageButton deleteButton;

   public final ImageButton deleteLongButton;

   public final ImageButton doneButton;

   public final ImageButton npDoneButton;

   public final ImageButton npNextButton;

   public final ImageButton npPreButton;

   /**
    * keyNp1 to keyNp9 plus keyNp10 make ten NFilterButton keys, each found by its own nf_key_np
    * id.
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

   public final LinearLayout numKeypadParent;

   /**
    * rowNp1 to rowNp4 are bound from nf_key_row_np1 to nf_key_row_np4.
    */
   public final LinearLayout rowNp1;

   public final LinearLayout rowNp2;

   public final LinearLayout rowNp3;

   public final LinearLayout rowNp4;

   public final ImageButton replaceButton;

   public final Button replaceTextButton;

   public final RelativeLayout topLayout;

   /**
    * Private, so the only instances are those bind creates after every one of its lookups returned
    * a non-null view.
    */
   private NumKeypadBinding(LinearLayout rootView, View divider, ImageButton deleteButton,
         ImageButton deleteLongButton, ImageButton doneButton,
         ImageButton npDoneButton, ImageButton npNextButton,
         ImageButton npPreButton, NFilterButton keyNp1, NFilterButton keyNp10,
         NFilterButton keyNp2, NFilterButton keyNp3, NFilterButton keyNp4,
         NFilterButton keyNp5, NFilterButton keyNp6, NFilterButton keyNp7,
         NFilterButton keyNp8, NFilterButton keyNp9,
         LinearLayout numKeypadParent, LinearLayout rowNp1,
         LinearLayout rowNp2, LinearLayout rowNp3, LinearLayout rowNp4,
         ImageButton replaceButton, Button replaceTextButton,
         RelativeLayout topLayout) {
      this.rootView = rootView;
      this.divider = divider;
      this.deleteButton = deleteButton;
      this.deleteLongButton = deleteLongButton;
      this.doneButton = doneButton;
      this.npDoneButton = npDoneButton;
      this.npNextButton = npNextButton;
      this.npPreButton = npPreButton;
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
      this.numKeypadParent = numKeypadParent;
      this.rowNp1 = rowNp1;
      this.rowNp2 = rowNp2;
      this.rowNp3 = rowNp3;
      this.rowNp4 = rowNp4;
      this.replaceButton = replaceButton;
      this.replaceTextButton = replaceTextButton;
      this.topLayout = topLayout;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static NumKeypadBinding inflate(LayoutInflater inflater) {
      // Passes a null parent. The attach flag comes from a decoded integer and is true only when
      // that integer exceeds 1.
      return inflate(inflater, null,
            Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) > 1);
   }

   public static NumKeypadBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      try {
        // Argument array sizes and slot positions come from encoded constants.
        boolean attachOnInflate = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) > 1;
        // The inflate flag comes from the decoded constant, not from attachToParent. That
        // parameter only controls the separate addView dispatch below. The array has 3 or 2 slots,
        // and each value's slot is picked by comparing another decoded integer with a threshold,
        // so each index must stay within the chosen length.
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{6}, -782633893, -1984069079, false)) > 2
            ? 3 : 2];
        inflateArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) > 1 ? 1 : 0] = R.layout.nfilter_num_key_view_mpay;
        inflateArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1847070762, -997654343, 1161852091, -604504424, new byte[]{106}, false))
            > 0 ? 1 : 0] = parent;
        inflateArgs[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-78280831, -1657640226, new byte[]{-105}, -737005278, 534343714, false))
            <= 3 ? 2 : 3] = attachOnInflate;
        // The dispatched result is cast to View. This root is the view handed to bind, whether or
        // not it is attached below.
        View root = (View) CallDispatcher3.dispatch(inflater, CallDispatcher3.INFLATE_CALL_ID, inflateArgs);
        // When attachToParent is true, root is passed with parent to the ADD_VIEW_CALL_ID dispatch
        // after inflation and before binding. When it is false, parent is not touched again.
        if (attachToParent) {
          Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1847070762, -997654343, 1161852091,
              -604504424, new byte[]{106}, false)) > 0 ? 1 : 0];
          addViewArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) <= 1 ? 0 : 1] = root;
          CallDispatcher3.dispatch(parent, CallDispatcher3.ADD_VIEW_CALL_ID, addViewArgs);
        }
        // Throws NullPointerException if any expected child is missing from root.
        return bind(root);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
   }

   /**
    * Runs 25 lookups in the text order of their id names, from nf_divider to nf_num_keypad_parent,
    * and builds the binding only if all of them succeed. The first missing id in that order is the
    * one reported.
    */
   public static NumKeypadBinding bind(View rootView) {
      try {
        // Declared outside the labeled block so the error path can read it. It is reassigned
        // before each lookup and left alone when a lookup fails, so after a break it holds the id
        // that was not found.
        int id;
        // Each null result breaks out of this block and skips the return. Code after the block is
        // therefore reached only through such a break.
        missingId: {
          id = R.id.nf_divider;
          // The first four lookups size and fill their arrays from decoded constants: 2 or 1
          // slots, with rootView and id each placed at slot 1 or 0.
          Object[] dividerArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-78280831, -1657640226, new byte[]{-105},
              -737005278, 534343714, false)) > 1 ? 2 : 1];
          dividerArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) > 1 ? 1 : 0] = rootView;
          dividerArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1847070762, -997654343, 1161852091, -604504424, new byte[]{106}, false))
              > 0 ? 1 : 0] = id;
          // A null result means no view with this id was found, and it takes the missingId path.
          View divider = (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, dividerArgs);
          if (divider == null) {
            break missingId;
          }

          id = R.id.nf_fun_key_np_done;
          Object[] npDoneArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-78280831, -1657640226, new byte[]{-105},
              -737005278, 534343714, false)) > 1 ? 2 : 1];
          npDoneArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) > 1 ? 1 : 0] = rootView;
          npDoneArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1847070762, -997654343, 1161852091, -604504424, new byte[]{106},
              false)) > 0 ? 1 : 0] = id;
          // The cast throws ClassCastException if the found view is not an ImageButton. Only a
          // null result leads to the missing-id message.
          ImageButton npDoneButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, npDoneArgs);
          if (npDoneButton == null) {
            break missingId;
          }

          id = R.id.nf_fun_key_np_next;
          Object[] npNextArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-78280831, -1657640226, new byte[]{-105},
              -737005278, 534343714, false)) > 1 ? 2 : 1];
          npNextArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-71}, -1716504855, -785505417, false)) > 1 ? 1 : 0] = rootView;
          npNextArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1847070762, -997654343, 1161852091, -604504424, new byte[]{106},
              false)) > 0 ? 1 : 0] = id;
          ImageButton npNextButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, npNextArgs);
          if (npNextButton == null) {
            break missingId;
          }

          id = R.id.nf_fun_key_np_pre;
          // The length here is decoded (1 or 2), but the slots are fixed at 0 and 1. The decoded
          // length must therefore be 2 for the id store to succeed.
          Object[] npPreArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourSplitKeys(-78280831, -1657640226,
              new byte[]{-105}, -737005278, 534343714, false)) <= 1 ? 1 : 2];
          npPreArgs[0] = rootView;
          npPreArgs[1] = id;
          ImageButton npPreButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, npPreArgs);
          if (npPreButton == null) {
            break missingId;
          }

          id = R.id.nf_fun_np_top;
          // From here on, each argument array is a literal with rootView in slot 0 and id in slot
          // 1, the same fixed order npPreArgs uses.
          RelativeLayout topLayout = (RelativeLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (topLayout == null) {
            break missingId;
          }

          id = R.id.nf_key_np1;
          // The keys are looked up as np1, np10, then np2 to np9. This follows the text order of
          // the id names, not numeric order.
          NFilterButton keyNp1 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp1 == null) {
            break missingId;
          }

          id = R.id.nf_key_np10;
          NFilterButton keyNp10 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp10 == null) {
            break missingId;
          }

          id = R.id.nf_key_np2;
          NFilterButton keyNp2 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp2 == null) {
            break missingId;
          }

          id = R.id.nf_key_np3;
          NFilterButton keyNp3 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp3 == null) {
            break missingId;
          }

          id = R.id.nf_key_np4;
          NFilterButton keyNp4 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp4 == null) {
            break missingId;
          }

          id = R.id.nf_key_np5;
          NFilterButton keyNp5 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp5 == null) {
            break missingId;
          }

          id = R.id.nf_key_np6;
          NFilterButton keyNp6 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp6 == null) {
            break missingId;
          }

          id = R.id.nf_key_np7;
          NFilterButton keyNp7 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp7 == null) {
            break missingId;
          }

          id = R.id.nf_key_np8;
          NFilterButton keyNp8 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp8 == null) {
            break missingId;
          }

          id = R.id.nf_key_np9;
          NFilterButton keyNp9 = (NFilterButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (keyNp9 == null) {
            break missingId;
          }

          id = R.id.nf_key_row_np1;
          // The four row layouts come next, np1 to np4. Each must be a LinearLayout, or the cast
          // throws ClassCastException.
          LinearLayout rowNp1 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (rowNp1 == null) {
            break missingId;
          }

          id = R.id.nf_key_row_np2;
          LinearLayout rowNp2 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (rowNp2 == null) {
            break missingId;
          }

          id = R.id.nf_key_row_np3;
          LinearLayout rowNp3 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (rowNp3 == null) {
            break missingId;
          }

          id = R.id.nf_key_row_np4;
          LinearLayout rowNp4 = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (rowNp4 == null) {
            break missingId;
          }

          id = R.id.nf_np_fun_key_delete;
          // The function keys follow: delete, delete_l, done, replace and replace_text. All are
          // ImageButtons except replace_text, which is cast to Button.
          ImageButton deleteButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (deleteButton == null) {
            break missingId;
          }

          id = R.id.nf_np_fun_key_delete_l;
          ImageButton deleteLongButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (deleteLongButton == null) {
            break missingId;
          }

          id = R.id.nf_np_fun_key_done;
          ImageButton doneButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (doneButton == null) {
            break missingId;
          }

          id = R.id.nf_np_fun_key_replace;
          ImageButton replaceButton = (ImageButton) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (replaceButton == null) {
            break missingId;
          }

          id = R.id.nf_np_fun_key_replace_text;
          Button replaceTextButton = (Button) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (replaceTextButton == null) {
            break missingId;
          }

          id = R.id.nf_num_keypad_parent;
          // The last lookup. Once it succeeds, every one of the 25 references is known to be
          // non-null.
          LinearLayout numKeypadParent = (LinearLayout) (View) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
          if (numKeypadParent == null) {
            break missingId;
          }

          // rootView is cast to LinearLayout for the root field, and the found views go to the
          // constructor in its parameter order.
          return new NumKeypadBinding((LinearLayout) rootView, divider, deleteButton, deleteLongButton,
              doneButton, npDoneButton, npNextButton, npPreButton, keyNp1, keyNp10, keyNp2, keyNp3,
              keyNp4, keyNp5, keyNp6, keyNp7, keyNp8, keyNp9, numKeypadParent, rowNp1,
              rowNp2, rowNp3, rowNp4, replaceButton, replaceTextButton, topLayout);
        }
        // The error path. It fetches rootView's Resources through GET_RESOURCES_CALL_ID, then a
        // String for the failing id through GET_STRING_CALL_ID.
        String missingId = (String) CallDispatcher3.dispatch((Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.GET_RESOURCES_CALL_ID, new Object[0]),
            CallDispatcher3.GET_STRING_CALL_ID, new Object[]{id});
        // That String is formatted into a decoded message template through FORMAT_CALL_ID. The
        // result becomes the NullPointerException's message, and the catch below rethrows it
        // unchanged.
        String message = (String) CallDispatcher3.dispatch(StringDecoder.decodeWithThreeKeys(1510318531, -1712652850, -1389561720,
            new byte[]{-1, -18, -20, 20, -37, -23, -8, 71, -64, -30, -18, 18, -37, -11, -6, 3, -110, -15, -10,
            2, -59, -89, -24, 14, -58, -17, -65, 46, -10, -67, -65}, false), CallDispatcher3.FORMAT_CALL_ID, new Object[]{missingId});
        throw new NullPointerException(message);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable without wrapping it. The erased cast to T spares callers a throws
    * clause for checked exceptions.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
