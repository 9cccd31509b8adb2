/*
 * Gives typed access to R.layout.activity_new_version_download: a LinearLayout root with a message
 * text, a progress layout, a button layout, and ok and retry buttons. inflate builds the tree and
 * hands its root to bind. bind resolves the five children by id in a fixed order and returns the
 * binding, or throws NullPointerException naming the first id not found. NewVersionCallback and
 * NewVersionDownloadListener use it to hide progressLayout and show buttonLayout once a version
 * request or download ends.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.ib.android.smcard.R;

public final class ActivityNewVersionDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Button retryButton;

  private ActivityNewVersionDownloadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout, @NonNull TextView messageText, @NonNull Button okButton, @NonNull LinearLayout progressLayout, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
    this.okButton = okButton;
    this.progressLayout = progressLayout;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVersionDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVersionDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view; attaching to
    // parent is done separately so that bind never receives the parent instead.
    View root = inflater.inflate(R.layout.activity_new_version_download, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVersionDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so any break leaves it at the view that was not found; if
    // only the last lookup fails, the message names the retry button's id.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewVersionDownloadBinding((LinearLayout) rootView, buttonLayout, messageText, okButton, progressLayout, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
