/*
 * Binds the activity_cert_import_qr layout, which holds a QR scanner view, to a typed holder for
 * its seven child views. inflate inflates the layout by a dispatched call and adds the root to the
 * parent only when asked. It then passes the root to bind, which looks the children up one at a
 * time in a fixed order. The first child not found stops the lookup and produces a
 * NullPointerException naming its resource; otherwise the binding is built around the root, which
 * must be a ConstraintLayout. Throwables from inflate and bind are rethrown unchanged via
 * sneakyThrow.
 */
package com.quasarix.auth.presentation.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quasarix.auth.presentation.R;

import unnamed.CallDispatcher3;
import unnamed.StringDecoder;

public final class ActivityCertImportQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutBtnBack;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vFocus;

  /**
   * A DecoratedBarcodeView from the zxing barcode scanner library; like every field here, bind
   * requires it to be present in the layout.
   */
  @NonNull
  public final DecoratedBarcodeView zxingQrScanner;

  /**
   * Private: in this class only bind calls it, and only after all seven lookups have succeeded.
   */
  private ActivityCertImportQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutBtnBack,
      @NonNull ConstraintLayout layoutHeader, @NonNull TextView tvExplain,
      @NonNull TextView tvTitle, @NonNull FrameLayout vFocus,
      @NonNull DecoratedBarcodeView zxingQrScanner) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutHeader = layoutHeader;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.vFocus = vFocus;
    this.zxingQrScanner = zxingQrScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertImportQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the attach flag is a decoded integer compared with 1, the same test used
    // for attachOnInflate below.
    return inflate(inflater, null,
        Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) > 1);
  }

  @NonNull
  public static ActivityCertImportQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      int layoutId = R.layout.activity_cert_import_qr;
      // Handed to the inflate call itself; attachToParent only controls the separate addView step
      // further down.
      boolean attachOnInflate = Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) > 1;
      int callId = CallDispatcher3.INFLATE;
      // Argument array sizes and slots are computed from decoded constants.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(597519326, new byte[]{-48}, 132411185, false)) > 2
          ? 3 : 2];
      // Which slot gets the layout id, parent and flag is decided by comparisons on decoded
      // integers, so the order that the INFLATE call sees follows those values.
      args[Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
      args[Integer.parseInt(StringDecoder.decode(788448214, -76804560, 211828587, new byte[]{-37}, false)) > 0 ? 1 : 0] = parent;
      // Unlike the > tests above, this one uses <= 3 and picks index 2 when the decoded value is
      // at most 3, and index 3 otherwise.
      args[Integer.parseInt(StringDecoder.decode(-1927123650, 1808015100, -1005623169, new byte[]{20}, -2098710146, false))
          <= 3 ? 2 : 3] = attachOnInflate;
      View root = (View) CallDispatcher3.invoke(inflater, callId, args);
      // Only with attachToParent true is the inflated root added to parent; otherwise attaching it
      // is left to the caller.
      if (attachToParent) {
        int addViewId = CallDispatcher3.ADD_VIEW;
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(788448214, -76804560, 211828587,
            new byte[]{-37}, false)) > 0 ? 1 : 0];
        addViewArgs[Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) <= 1 ? 0 : 1] = root;
        CallDispatcher3.invoke(parent, addViewId, addViewArgs);
      }
      // Runs after any addView, so a missing child throws even though the root may already sit in
      // parent.
      return bind(root);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @NonNull
  public static ActivityCertImportQrBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Shared exit for all seven lookups: a break leaves id on the first child not found.
      missingId: {
        id = R.id.iv_close;
        int callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        // Argument array sizes and slots are computed from decoded constants.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1927123650, 1808015100, -1005623169,
            new byte[]{20}, -2098710146, false)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) > 1 ? 1 : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(788448214, -76804560, 211828587, new byte[]{-37}, false)) > 0 ? 1 : 0] = id;
        // A null receiver is passed, so the root view and id reach the dispatcher only through
        // args.
        ImageView ivClose = (ImageView) CallDispatcher3.invoke(null, callId, args);
        if (ivClose == null) {
          break missingId;
        }
        id = R.id.layout_btn_back;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        // This size test uses > 1, while the first lookup uses <= 3, so each lookup's array length
        // follows its own comparison.
        args = new Object[Integer.parseInt(StringDecoder.decode(-1927123650, 1808015100, -1005623169,
            new byte[]{20}, -2098710146, false)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) > 1 ? 1 : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(788448214, -76804560, 211828587, new byte[]{-37}, false)) > 0 ? 1 : 0] = id;
        LinearLayout layoutBtnBack = (LinearLayout) CallDispatcher3.invoke(null, callId, args);
        if (layoutBtnBack == null) {
          break missingId;
        }
        id = R.id.layout_header;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        args = new Object[Integer.parseInt(StringDecoder.decode(-1927123650, 1808015100, -1005623169,
            new byte[]{20}, -2098710146, false)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decode(269697799, -262284460, new byte[]{}, false)) > 1 ? 1 : 0] = rootView;
        args[Integer.parseInt(StringDecoder.decode(788448214, -76804560, 211828587, new byte[]{-37}, false)) > 0 ? 1
            : 0] = id;
        ConstraintLayout layoutHeader = (ConstraintLayout) CallDispatcher3.invoke(null, callId, args);
        if (layoutHeader == null) {
          break missingId;
        }
        id = R.id.tv_explain;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        args = new Object[Integer.parseInt(StringDecoder.decode(-1927123650, 1808015100, -1005623169,
            new byte[]{20}, -2098710146, false)) > 1 ? 2 : 1];
        // From this lookup on, slots are fixed: the root view goes at 0 and the id at 1, instead
        // of being chosen by decoded comparisons.
        args[0] = rootView;
        args[1] = id;
        TextView tvExplain = (TextView) CallDispatcher3.invoke(null, callId, args);
        if (tvExplain == null) {
          break missingId;
        }
        // Each remaining lookup gets a fresh two-slot array rather than writing into the previous
        // call's array.
        args = new Object[2];
        args[0] = rootView;
        id = R.id.tv_title;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        args[1] = id;
        TextView tvTitle = (TextView) CallDispatcher3.invoke(null, callId, args);
        if (tvTitle == null) {
          break missingId;
        }
        args = new Object[2];
        args[0] = rootView;
        id = R.id.v_focus;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        args[1] = id;
        FrameLayout vFocus = (FrameLayout) CallDispatcher3.invoke(null, callId, args);
        if (vFocus == null) {
          break missingId;
        }
        args = new Object[2];
        args[0] = rootView;
        id = R.id.zxing_qr_scanner;
        callId = CallDispatcher3.FIND_CHILD_VIEW_BY_ID;
        args[1] = id;
        // Last required child; if it is null, the block exits with id still R.id.zxing_qr_scanner.
        DecoratedBarcodeView zxingQrScanner = (DecoratedBarcodeView) CallDispatcher3.invoke(null, callId, args);
        if (zxingQrScanner == null) {
          break missingId;
        }

        // Casting rootView to ConstraintLayout throws ClassCastException when the root is another
        // view type, and the catch rethrows it.
        return new ActivityCertImportQrBinding((ConstraintLayout) rootView, ivClose, layoutBtnBack,
            layoutHeader, tvExplain, tvTitle, vFocus, zxingQrScanner);
      }
      // Reached only by break. The root's Resources give the resource name of the missing id; for
      // example, if tv_title is absent, id is R.id.tv_title and that name becomes the single
      // CONCAT argument.
      Object[] concatArgs = {(String) CallDispatcher3.invoke(
          (Resources) CallDispatcher3.invoke(rootView, CallDispatcher3.GET_RESOURCES, new Object[0]),
          CallDispatcher3.GET_RESOURCE_NAME, new Object[]{id})};
      // The message is a decoded prefix joined with that name through the CONCAT call on the
      // prefix.
      String message = (String) CallDispatcher3.invoke(StringDecoder.decode(899882082, 1656699315,
          new byte[]{}, false), CallDispatcher3.CONCAT, concatArgs);
      // Caught by the catch below and rethrown as the same object.
      throw new NullPointerException(message);
    } catch (Throwable throwable) {
      // Checked throwables from the dispatched calls pass through here without being wrapped.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
