/*
 * Inflates R.layout.activity_cert_list and binds seven required children, an ImageButton, a
 * PullRefreshLayout, two LinearLayouts, two ConstraintLayouts and a RecyclerView, as final fields
 * beside the LinearLayout root. Both inflate overloads end in bind, which looks the ids up in the
 * order the fields are declared and throws a NullPointerException naming the first one absent. If
 * any of these ids is dropped or renamed in the layout, binding fails.
 */
package kh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.ib.android.smcard.R;

/**
 * Binding of R.layout.activity_cert_list (net.ib CertListActivity).
 */
public final class ActivityCertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final PullRefreshLayout srlCert;

  @NonNull
  public final LinearLayout layoutScrap;

  @NonNull
  public final ConstraintLayout clScrap;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ActivityCertListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull PullRefreshLayout srlCert, @NonNull LinearLayout layoutScrap, @NonNull ConstraintLayout clScrap, @NonNull RecyclerView rvList, @NonNull ConstraintLayout clImport, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.srlCert = srlCert;
    this.layoutScrap = layoutScrap;
    this.clScrap = clScrap;
    this.rvList = rvList;
    this.clImport = clImport;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; the view is attached by
    // addView below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found and the
    // message below can name it.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.srl_cert;
      // The result is cast to the declared type, so a view of another class under srl_cert throws
      // ClassCastException rather than taking the null branch.
      PullRefreshLayout srlCert = ViewBindings.findChildViewById(rootView, id);
      if (srlCert == null) {
        break missingId;
      }

      id = R.id.layout_scrap;
      LinearLayout layoutScrap = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrap == null) {
        break missingId;
      }

      id = R.id.cl_scrap;
      ConstraintLayout clScrap = ViewBindings.findChildViewById(rootView, id);
      if (clScrap == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.cl_import;
      ConstraintLayout clImport = ViewBindings.findChildViewById(rootView, id);
      if (clImport == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityCertListBinding((LinearLayout) rootView, btnClose, srlCert, layoutScrap, clScrap, rvList, clImport, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
