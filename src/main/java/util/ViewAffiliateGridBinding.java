/*
 * Binds the view_affiliate_grid layout to typed fields. inflate turns the layout resource into
 * views and hands the root to bind, which finds five item containers and three rows by id. Each
 * item container goes on to ViewAffiliateGridItemBinding.bind, so one grid binding owns five item
 * bindings. A binding is built only once all eight lookups succeed; otherwise bind throws, naming
 * the first id it could not find.
 */
package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ib.android.smcard.R;

/**
 * Every public field is final and non-null, filled once through the constructor and never
 * reassigned.
 */
public final class ViewAffiliateGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAffiliateGridItemBinding item1;

  @NonNull
  public final ViewAffiliateGridItemBinding item2;

  @NonNull
  public final ViewAffiliateGridItemBinding item3;

  @NonNull
  public final ViewAffiliateGridItemBinding item4;

  @NonNull
  public final ViewAffiliateGridItemBinding item5;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  /**
   * Private: bind is the only caller, and it calls only after all eight views were found.
   */
  private ViewAffiliateGridBinding(@NonNull LinearLayout rootView, @NonNull ViewAffiliateGridItemBinding item1, @NonNull ViewAffiliateGridItemBinding item2, @NonNull ViewAffiliateGridItemBinding item3, @NonNull ViewAffiliateGridItemBinding item4, @NonNull ViewAffiliateGridItemBinding item5, @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAffiliateGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAffiliateGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when true was asked, because inflate would then
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.view_affiliate_grid, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAffiliateGridBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Lookups run in order, item1 to item5 and then row1 to row3. The first missing view breaks
    // out of this block past the return, and the lookups after it are never tried.
    missingId: {
      id = R.id.item1;
      View item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }
      // This is a nested bind: if the check image or title inside item1 is missing, the exception
      // comes from here and names that inner id, not item1.
      ViewAffiliateGridItemBinding item1 = ViewAffiliateGridItemBinding.bind(item1View);

      id = R.id.item2;
      View item2View = ViewBindings.findChildViewById(rootView, id);
      if (item2View == null) {
        break missingId;
      }
      ViewAffiliateGridItemBinding item2 = ViewAffiliateGridItemBinding.bind(item2View);

      id = R.id.item3;
      View item3View = ViewBindings.findChildViewById(rootView, id);
      if (item3View == null) {
        break missingId;
      }
      ViewAffiliateGridItemBinding item3 = ViewAffiliateGridItemBinding.bind(item3View);

      id = R.id.item4;
      View item4View = ViewBindings.findChildViewById(rootView, id);
      if (item4View == null) {
        break missingId;
      }
      ViewAffiliateGridItemBinding item4 = ViewAffiliateGridItemBinding.bind(item4View);

      id = R.id.item5;
      View item5View = ViewBindings.findChildViewById(rootView, id);
      if (item5View == null) {
        break missingId;
      }
      ViewAffiliateGridItemBinding item5 = ViewAffiliateGridItemBinding.bind(item5View);

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewAffiliateGridBinding((LinearLayout) rootView, item1, item2, item3, item4, item5, row1, row2, row3);
    }
    // For example, with row2 absent, id is R.id.row2 and the message ends in its
    // package:type/entry resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
