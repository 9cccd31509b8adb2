/*
 * Gives typed access to the two TextViews tv_item and item_text of R.layout.item_common_list,
 * whose root must be a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * finds both views by id, tv_item first, and returns the binding, or throws NullPointerException
 * naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ib.android.smcard.R;

public final class ItemCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView itemText;

  private ItemCommonListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the TextView that was not found; if both are absent, only tv_item is
    // reported because it is looked up first.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCommonListBinding((LinearLayout) rootView, tvItem, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
