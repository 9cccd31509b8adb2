/*
 * View binding for the paper-camera layout. inflate inflates activity_paper_camera and passes the
 * root to bind. bind looks up the ten required children by id and builds an instance that holds
 * them together with the root RelativeLayout. If any child is missing, bind throws a
 * NullPointerException that names the resource of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariro.mobile.view.CardPointView;
import com.quasarix.core_libs.quariro.R;

public final class ActivityPaperCameraBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this field from R.id.button_close.
   */
  @NonNull
  public final Button btnGuideConfirm;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnTakeCamera;

  /**
   * bind fills this field from R.id.preview_image.
   */
  @NonNull
  public final CardPointView cardPointView;

  @NonNull
  public final CardView cardViewGallery;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final TextView textCameraGuide;

  /**
   * bind fills this field from R.id.text_guide.
   */
  @NonNull
  public final TextView textCameraGuideSub;

  private ActivityPaperCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGuideConfirm, @NonNull Button btnOk, @NonNull Button btnTakeCamera, @NonNull CardPointView cardPointView, @NonNull CardView cardViewGallery, @NonNull ImageView closeButton, @NonNull ImageView imgGallery, @NonNull ConstraintLayout layoutGuide, @NonNull TextView textCameraGuide, @NonNull TextView textCameraGuideSub) {
    this.rootView = rootView;
    this.btnGuideConfirm = btnGuideConfirm;
    this.btnOk = btnOk;
    this.btnTakeCamera = btnTakeCamera;
    this.cardPointView = cardPointView;
    this.cardViewGallery = cardViewGallery;
    this.closeButton = closeButton;
    this.imgGallery = imgGallery;
    this.layoutGuide = layoutGuide;
    this.textCameraGuide = textCameraGuide;
    this.textCameraGuideSub = textCameraGuideSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_paper_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found. The block returns only when all ten are present, and the views are checked in the
    // order listed.
    missingId: {
      id = R.id.button_close;
      Button btnGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideConfirm == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.button_take_camera;
      Button btnTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeCamera == null) {
        break missingId;
      }

      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.preview_image;
      CardPointView cardPointView = ViewBindings.findChildViewById(rootView, id);
      if (cardPointView == null) {
        break missingId;
      }

      id = R.id.cardview_gallery;
      CardView cardViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGallery == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.text_camera_guide;
      TextView textCameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (textCameraGuide == null) {
        break missingId;
      }

      id = R.id.text_guide;
      TextView textCameraGuideSub = ViewBindings.findChildViewById(rootView, id);
      if (textCameraGuideSub == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class makes this cast throw.
      return new ActivityPaperCameraBinding((RelativeLayout) rootView, btnGuideConfirm, btnOk, btnTakeCamera, cardPointView, cardViewGallery, closeButton, imgGallery, layoutGuide, textCameraGuide, textCameraGuideSub);
    }
    // For example, if layout_guide is missing, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
