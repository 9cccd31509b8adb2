/*
 * Holds typed references to the sixteen child views of the activity_paper_camera layout, plus its
 * RelativeLayout root. inflate has CallDispatcher3 run INFLATE on the inflater, optionally
 * dispatches ADD_VIEW to put the root into the parent, and then hands the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup returns
 * non-null. At the first null it turns that id into its resource name and throws a
 * NullPointerException. Every throwable leaves the static methods unchanged through sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quariro.mobile.view.CardPointView;
import com.quasarix.core_libs.quariro.R;

public final class PaperCameraBinding implements ViewBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnTakeCamera;

  @NonNull
  public final CardView cardViewGallery;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout guide1;

  @NonNull
  public final LinearLayout guide2;

  @NonNull
  public final LinearLayout guide3;

  @NonNull
  public final LinearLayout guide4;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutGuide;

  /**
   * CardPointView is the app's own view class, so bind casts the looked-up view to it directly.
   */
  @NonNull
  public final CardPointView previewImage;

  @NonNull
  public final TextView textCameraGuide;

  @NonNull
  public final TextView textGuide;

  @NonNull
  public final TextView title;

  /**
   * This is the root view given to bind and returned by getRoot. bind casts it to RelativeLayout,
   * so a layout with a different root type fails there.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private PaperCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnClose, @NonNull Button btnTakeCamera, @NonNull CardView cardViewGallery,
      @NonNull ImageView closeButton, @NonNull LinearLayout guide1, @NonNull LinearLayout guide2,
      @NonNull LinearLayout guide3, @NonNull LinearLayout guide4, @NonNull ImageView imgGallery,
      @NonNull LinearLayout layoutBtn, @NonNull ConstraintLayout layoutGuide,
      @NonNull CardPointView previewImage, @NonNull TextView textCameraGuide,
      @NonNull TextView textGuide, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.btnOk = btnOk;
    this.btnClose = btnClose;
    this.btnTakeCamera = btnTakeCamera;
    this.cardViewGallery = cardViewGallery;
    this.closeButton = closeButton;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.imgGallery = imgGallery;
    this.layoutBtn = layoutBtn;
    this.layoutGuide = layoutGuide;
    this.previewImage = previewImage;
    this.textCameraGuide = textCameraGuide;
    this.textGuide = textGuide;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PaperCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The attach flag comes from comparing a parsed decoded string,
    // not from a literal.
    return inflate(inflater, null, Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) > 1);
  }

  @NonNull
  public static PaperCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The flag passed to INFLATE is computed here and ignores the caller's attachToParent. The
      // caller's flag only controls the separate addView step below.
      boolean attachToRoot = Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) > 1;
      // The argument array carries the layout id, the parent and the attach flag. Its size and
      // each slot index are picked by comparing parsed decoded strings with thresholds.
      Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeText(186680905, 250447082, new byte[]{-1}, 2116906027, -1352916662, false)) <= 4 ? 3 : 4];
      inflateArgs[Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) > 1 ? 1 : 0] = R.layout.activity_paper_camera;
      inflateArgs[Integer.parseInt(StringDecoder.decodeValue(163055, new byte[]{105}, -1649825086, false)) > 0 ? 1 : 0] = parent;
      inflateArgs[Integer.parseInt(StringDecoder.decodeText(167444713, 268656491, new byte[]{-47}, 1746617220, 1272495076, false)) > 1 ? 2 : 1] = attachToRoot;
      // The dispatch result is treated as the inflated root View, and it is what bind receives.
      View root = (View)CallDispatcher3.dispatch(inflater, CallDispatcher3.INFLATE, inflateArgs);
      // When the caller asked to attach, the root is handed to parent in a separate ADD_VIEW
      // dispatch whose single argument is that root.
      if (attachToParent) {
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(163055, new byte[]{105}, -1649825086, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.dispatch(parent, CallDispatcher3.ADD_VIEW, addViewArgs);
      }
      // bind runs whether or not the root was attached, so the binding is built the same way in
      // both cases.
      return bind(root);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NonNull
  public static PaperCameraBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first view that is missing.
      int id;
      missingId: {
        // id is reassigned before every lookup, so after a break it still holds the id that
        // failed, and the code after the labelled block reads it. Only the first missing view in
        // this order is reported. For example, if both guide_2 and title are absent, the message
        // names guide_2.
        id = R.id.btn_ok;
        // For the first lookups, the array size and the slots for rootView and id are chosen by
        // decoded-string comparisons. Each lookup passes a null target and puts rootView and the
        // id in the arguments.
        Object[] btnOkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(167444713, 268656491, new byte[]{-47}, 1746617220, 1272495076, false)) > 3 ? 3 : 2];
        btnOkArgs[Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) > 1 ? 1 : 0] = rootView;
        btnOkArgs[Integer.parseInt(StringDecoder.decodeValue(163055, new byte[]{105}, -1649825086, false)) > 0 ? 1 : 0] = id;
        Button btnOk = (Button)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, btnOkArgs);
        if (btnOk == null) {
          break missingId;
        }

        id = R.id.button_close;
        Object[] btnCloseArgs = new Object[Integer.parseInt(StringDecoder.decodeText(167444713, 268656491, new byte[]{-47}, 1746617220, 1272495076, false)) > 1 ? 2 : 1];
        btnCloseArgs[Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) > 1 ? 1 : 0] = rootView;
        btnCloseArgs[Integer.parseInt(StringDecoder.decodeValue(163055, new byte[]{105}, -1649825086, false)) > 0 ? 1 : 0] = id;
        Button btnClose = (Button)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, btnCloseArgs);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.button_take_camera;
        Object[] btnTakeCameraArgs = new Object[Integer.parseInt(StringDecoder.decodeText(167444713, 268656491, new byte[]{-47}, 1746617220, 1272495076, false)) <= 3 ? 2 : 3];
        btnTakeCameraArgs[Integer.parseInt(StringDecoder.decodeString(-761383750, new byte[]{126}, -570560344, 583576172, 773375697, false)) > 1 ? 1 : 0] = rootView;
        btnTakeCameraArgs[Integer.parseInt(StringDecoder.decodeValue(163055, new byte[]{105}, -1649825086, false)) > 0 ? 1 : 0] = id;
        Button btnTakeCamera = (Button)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, btnTakeCameraArgs);
        if (btnTakeCamera == null) {
          break missingId;
        }

        id = R.id.cardview_gallery;
        Object[] cardViewGalleryArgs = new Object[Integer.parseInt(StringDecoder.decodeText(167444713, 268656491, new byte[]{-47}, 1746617220, 1272495076, false)) <= 1 ? 1 : 2];
        // From this lookup on, the slots are fixed at 0 for rootView and 1 for the id, though this
        // array's size is still computed.
        cardViewGalleryArgs[0] = rootView;
        cardViewGalleryArgs[1] = id;
        CardView cardViewGallery = (CardView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, cardViewGalleryArgs);
        if (cardViewGallery == null) {
          break missingId;
        }

        id = R.id.close_button;
        // The remaining lookups pass a literal two-element array, rootView then id, with the same
        // null target and selector.
        ImageView closeButton = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (closeButton == null) {
          break missingId;
        }

        // The four guide views are found one after another. A missing guide_1 stops the search
        // before guide_2 is tried.
        id = R.id.guide_1;
        LinearLayout guide1 = (LinearLayout)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (guide1 == null) {
          break missingId;
        }

        id = R.id.guide_2;
        LinearLayout guide2 = (LinearLayout)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (guide2 == null) {
          break missingId;
        }

        id = R.id.guide_3;
        LinearLayout guide3 = (LinearLayout)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (guide3 == null) {
          break missingId;
        }

        id = R.id.guide_4;
        LinearLayout guide4 = (LinearLayout)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (guide4 == null) {
          break missingId;
        }

        id = R.id.img_gallery;
        ImageView imgGallery = (ImageView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (imgGallery == null) {
          break missingId;
        }

        id = R.id.layout_btn;
        LinearLayout layoutBtn = (LinearLayout)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (layoutBtn == null) {
          break missingId;
        }

        id = R.id.layout_guide;
        ConstraintLayout layoutGuide = (ConstraintLayout)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (layoutGuide == null) {
          break missingId;
        }

        // The result is cast to CardPointView, so a view of another type with this id throws
        // ClassCastException instead of taking the missing-view path.
        id = R.id.preview_image;
        CardPointView previewImage = (CardPointView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (previewImage == null) {
          break missingId;
        }

        id = R.id.text_camera_guide;
        TextView textCameraGuide = (TextView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (textCameraGuide == null) {
          break missingId;
        }

        id = R.id.text_guide;
        TextView textGuide = (TextView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (textGuide == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView)CallDispatcher3.dispatch(null, CallDispatcher3.FIND_CHILD_VIEW_BY_ID, new Object[]{rootView, id});
        if (title == null) {
          break missingId;
        }

        // Reached only when all sixteen views were found. The RelativeLayout cast can throw
        // ClassCastException, which the catch below rethrows unchanged.
        return new PaperCameraBinding((RelativeLayout) rootView, btnOk, btnClose, btnTakeCamera,
            cardViewGallery, closeButton, guide1, guide2, guide3, guide4, imgGallery, layoutBtn,
            layoutGuide, previewImage, textCameraGuide, textGuide, title);
      }
      // Runs only after a break. It dispatches GET_RESOURCES on rootView, then GET_RESOURCE_NAME
      // on the result with the failing id, so the message names the resource rather than a raw
      // number.
      String missingId = (String)CallDispatcher3.dispatch((Resources)CallDispatcher3.dispatch(rootView, CallDispatcher3.GET_RESOURCES, new Object[0]), CallDispatcher3.GET_RESOURCE_NAME, new Object[]{id});
      // The message is a decoded prefix joined with the resource name through the CONCAT dispatch.
      // The exception type is NullPointerException even though no null was dereferenced.
      throw new NullPointerException((String)CallDispatcher3.dispatch(StringDecoder.decode(1564208625, 949511700, -1093288291, new byte[]{88, 1, -16, -44, 124, 6, -28, -121, 103, 13, -14, -46, 124, 26, -26, -61, 53, 30, -22, -62, 98, 72, -12, -50, 97, 0, -93, -18, 81, 82, -93}, 582747262, false), CallDispatcher3.CONCAT, new Object[]{missingId}));
    } catch (Throwable thrown) {
      // Any failure, including the NullPointerException just thrown and any cast error, leaves
      // bind through sneakyThrow without being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked throwables escape without wrapping, and the
    // declared RuntimeException is never returned.
    throw (T) thrown;
  }
}
