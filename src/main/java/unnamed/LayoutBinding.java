/*
 * Binds the activity_photo_select layout to typed view fields. inflate dispatches the inflate call
 * on the LayoutInflater through CallDispatcher3, optionally adds the root to a parent, then calls
 * bind. bind looks up each of seven views by id in a fixed order. On the first lookup that returns
 * null, it throws a NullPointerException naming that view's resource.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quasarix.core_libs.quariro.R;

public final class LayoutBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView backButton;

  public final Button okButton;

  public final ComposeView composeView;

  public final LinearLayout buttonLayout;

  public final RecyclerView photoList;

  public final TextView emptyImageText;

  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes views only after all seven lookups
   * have succeeded.
   */
  private LayoutBinding(ConstraintLayout rootLayout, ImageView backButton,
      Button okButton, ComposeView composeView,
      LinearLayout buttonLayout, RecyclerView photoList,
      TextView emptyImageText, TextView titleText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.okButton = okButton;
    this.composeView = composeView;
    this.buttonLayout = buttonLayout;
    this.photoList = photoList;
    this.emptyImageText = emptyImageText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static LayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and an attach flag that is true only when the parsed decodeNumber value
    // exceeds 1.
    return inflate(inflater, null, Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) > 1);
  }

  public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    try {
      int layoutId = R.layout.activity_photo_select;
      // attachOnInflate, not attachToParent, is handed to the inflate call. attachToParent only
      // controls the separate add-view step below.
      boolean attachOnInflate = Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) > 1;
      // The argument array holds the layout id, parent and flag. Its length is 2 or 3, and each
      // slot index is picked by its own decoded comparison.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{127}, 308516532, -2029442264, 277913326, -321296807, false)) > 2 ? 3 : 2];
      inflateArgs[Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) > 1 ? 1 : 0] = layoutId;
      inflateArgs[Integer.parseInt(StringDecoder.decodeValue(-1022072454, 793254795, new byte[]{-86}, -496976450, -958385644, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.decodeNumber(2141157250, new byte[]{-73}, 525054692, -1562400028, -719701876, false)) <= 1 ? 1 : 2] = attachOnInflate;
      View root = (View) CallDispatcher3.dispatch(inflater, CallDispatcher3.INFLATE_CALL_ID, inflateArgs);
      // Adding happens after inflation as its own ADD_VIEW_CALL_ID dispatch on parent, with root
      // as the only argument.
      if (attachToParent) {
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1022072454, 793254795, new byte[]{-86}, -496976450, -958385644, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.dispatch(parent, CallDispatcher3.ADD_VIEW_CALL_ID, addViewArgs);
      }
      // bind runs whether or not root was attached, so a missing view fails here after any attach.
      return bind(root);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static LayoutBinding bind(View rootView) {
    try {
      // Declared outside the labeled block so that after a break it still holds the id of the
      // failed lookup. For example, if btn_back is found but btn_ok is not, id is R.id.btn_ok on
      // the error path.
      int id;
      missingId: {
        id = R.id.btn_back;
        // Each lookup dispatches FIND_VIEW_CALL_ID with a null receiver and an array holding
        // rootView and id. Here the array's length and the two slot indices are picked by decoded
        // comparisons.
        Object[] backButtonArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2141157250, new byte[]{-73}, 525054692, -1562400028, -719701876, false)) > 3 ? 3 : 2];
        backButtonArgs[Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) > 1 ? 1 : 0] = rootView;
        backButtonArgs[Integer.parseInt(StringDecoder.decodeValue(-1022072454, 793254795, new byte[]{-86}, -496976450, -958385644, false)) > 0 ? 1 : 0] = id;
        ImageView backButton = (ImageView) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, backButtonArgs);
        // A null result stops all further lookups; later views are never searched.
        if (backButton == null) {
          break missingId;
        }

        id = R.id.btn_ok;
        Object[] okButtonArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2141157250, new byte[]{-73}, 525054692, -1562400028, -719701876, false)) > 3 ? 3 : 2];
        okButtonArgs[Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) > 1 ? 1 : 0] = rootView;
        okButtonArgs[Integer.parseInt(StringDecoder.decodeValue(-1022072454, 793254795, new byte[]{-86}, -496976450, -958385644, false)) > 0 ? 1 : 0] = id;
        Button okButton = (Button) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, okButtonArgs);
        if (okButton == null) {
          break missingId;
        }

        id = R.id.compose_view;
        Object[] composeViewArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2141157250, new byte[]{-73}, 525054692, -1562400028, -719701876, false)) > 3 ? 3 : 2];
        composeViewArgs[Integer.parseInt(StringDecoder.decodeNumber(719415318, new byte[]{-44}, -492277003, -87268720, 1258917740, false)) > 1 ? 1 : 0] = rootView;
        composeViewArgs[Integer.parseInt(StringDecoder.decodeValue(-1022072454, 793254795, new byte[]{-86}, -496976450, -958385644, false)) > 0 ? 1 : 0] = id;
        ComposeView composeView = (ComposeView) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, composeViewArgs);
        if (composeView == null) {
          break missingId;
        }

        id = R.id.layout_btn;
        Object[] buttonLayoutArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(2141157250, new byte[]{-73}, 525054692, -1562400028, -719701876, false)) > 3 ? 3 : 2];
        // From this lookup on, the slots are fixed: rootView at 0 and id at 1.
        buttonLayoutArgs[0] = rootView;
        buttonLayoutArgs[1] = id;
        LinearLayout buttonLayout = (LinearLayout) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, buttonLayoutArgs);
        if (buttonLayout == null) {
          break missingId;
        }

        id = R.id.photo_list;
        RecyclerView photoList = (RecyclerView) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
        if (photoList == null) {
          break missingId;
        }

        id = R.id.tv_empty_image;
        TextView emptyImageText = (TextView) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
        if (emptyImageText == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView titleText = (TextView) CallDispatcher3.dispatch(null, CallDispatcher3.FIND_VIEW_CALL_ID, new Object[]{rootView, id});
        if (titleText == null) {
          break missingId;
        }

        // Casting rootView to ConstraintLayout throws ClassCastException if the root is another
        // type. That exception is not the NullPointerException below, but it is rethrown the same
        // way.
        return new LayoutBinding((ConstraintLayout) rootView, backButton, okButton, composeView,
            buttonLayout, photoList, emptyImageText, titleText);
      }

      // Reports the resource of the first view that could not be found.
      Resources resources = (Resources) CallDispatcher3.dispatch(rootView, CallDispatcher3.GET_RESOURCES_CALL_ID, new Object[0]);
      // The id left by the break is turned into its resource name for the message.
      String resourceName = (String) CallDispatcher3.dispatch(resources, CallDispatcher3.GET_STRING_CALL_ID, new Object[]{id});
      // The message comes from dispatching NPE_MESSAGE_CALL_ID on a decoded template string, with
      // the resource name as its only argument.
      String message = (String) CallDispatcher3.dispatch(StringDecoder.decodeText(-1328679428, new byte[]{-44, -58, 16, -45, -16, -63, 4, -128, -21, -54, 18, -43, -16, -35, 6, -60, -71, -39, 10, -59, -18, -113, 20, -55, -19, -57, 67, -23, -35, -107, 67}, -1254458553, false), CallDispatcher3.NPE_MESSAGE_CALL_ID, new Object[]{resourceName});
      throw new NullPointerException(message);
    } catch (Throwable e) {
      // The NullPointerException thrown above, and any failure from the dispatches, leave through
      // rethrow as the original Throwable.
      throw rethrow(e);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
