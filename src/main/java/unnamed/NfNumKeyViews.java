/*
 * Holds typed references to the nfilter_num_key_view layout's keys, rows and function buttons,
 * found once in the constructor and kept in public final fields. Subclasses pass the inflated root
 * up. The constructor either fills every field or throws, so a built object never has a null view.
 * getRoot returns that same root to ViewBinding callers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvivio.nfilter.NFilterButton;
import com.quasarix.core_libs.nfilterkeypad.R;

// The views of the nfilter_num_key_view layout, looked up as ViewBinding binds them; NfNumView and NfNumViewBinding name it for their callers.
public abstract class NfNumKeyViews implements ViewBinding {
  /**
   * The root passed to the constructor, cast to LinearLayout. It is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First lookup in the constructor, so when it is absent the exception names nf_fun_key_np_done.
   */
  @NonNull
  public final ImageButton nfFunKeyNpDone;

  @NonNull
  public final ImageButton nfFunKeyNpNext;

  @NonNull
  public final ImageButton nfFunKeyNpPre;

  /**
   * A RelativeLayout. Like every field here, it must exist under the root or the constructor
   * throws.
   */
  @NonNull
  public final RelativeLayout nfFunNpTop;

  @NonNull
  public final NFilterButton nfKeyNp1;

  @NonNull
  public final NFilterButton nfKeyNp10;

  @NonNull
  public final NFilterButton nfKeyNp2;

  @NonNull
  public final NFilterButton nfKeyNp3;

  @NonNull
  public final NFilterButton nfKeyNp4;

  @NonNull
  public final NFilterButton nfKeyNp5;

  @NonNull
  public final NFilterButton nfKeyNp6;

  @NonNull
  public final NFilterButton nfKeyNp7;

  @NonNull
  public final NFilterButton nfKeyNp8;

  @NonNull
  public final NFilterButton nfKeyNp9;

  @NonNull
  public final LinearLayout nfKeyRowNp1;

  @NonNull
  public final LinearLayout nfKeyRowNp2;

  @NonNull
  public final LinearLayout nfKeyRowNp3;

  @NonNull
  public final LinearLayout nfKeyRowNp4;

  @NonNull
  public final ImageButton nfNpFunKeyDelete;

  @NonNull
  public final ImageButton nfNpFunKeyDeleteL;

  @NonNull
  public final ImageButton nfNpFunKeyDone;

  @NonNull
  public final ImageButton nfNpFunKeyReplace;

  /**
   * Typed as Button rather than ImageButton. findChildViewById is generic, so a different view
   * type under this id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final Button nfNpFunKeyReplaceText;

  /**
   * Looked up last of all, so it is reported missing only when every other view exists.
   */
  @NonNull
  public final LinearLayout nfNumKeypadParent;

  /**
   * Looks up the 24 views in a fixed order with ViewBindings.findChildViewById, which searches
   * below the root rather than the root itself. The first null ends the search, and the later ids
   * are never looked up.
   */
  protected NfNumKeyViews(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // A labeled block used as a single exit: each missing view breaks out to the throw below
    // instead of repeating it.
    missingId: {
      id = R.id.nf_fun_key_np_done;
      ImageButton nfFunKeyNpDone = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyNpDone == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_np_next;
      ImageButton nfFunKeyNpNext = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyNpNext == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_np_pre;
      ImageButton nfFunKeyNpPre = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyNpPre == null) {
        break missingId;
      }

      id = R.id.nf_fun_np_top;
      RelativeLayout nfFunNpTop = ViewBindings.findChildViewById(rootView, id);
      if (nfFunNpTop == null) {
        break missingId;
      }

      id = R.id.nf_key_np1;
      NFilterButton nfKeyNp1 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp1 == null) {
        break missingId;
      }

      id = R.id.nf_key_np10;
      NFilterButton nfKeyNp10 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp10 == null) {
        break missingId;
      }

      id = R.id.nf_key_np2;
      NFilterButton nfKeyNp2 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp2 == null) {
        break missingId;
      }

      // If nf_key_np3 were absent, the seven lookups before it succeed, id becomes
      // R.id.nf_key_np3, the check breaks out, and the message ends with that id's resource name.
      id = R.id.nf_key_np3;
      NFilterButton nfKeyNp3 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp3 == null) {
        break missingId;
      }

      id = R.id.nf_key_np4;
      NFilterButton nfKeyNp4 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp4 == null) {
        break missingId;
      }

      id = R.id.nf_key_np5;
      NFilterButton nfKeyNp5 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp5 == null) {
        break missingId;
      }

      id = R.id.nf_key_np6;
      NFilterButton nfKeyNp6 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp6 == null) {
        break missingId;
      }

      id = R.id.nf_key_np7;
      NFilterButton nfKeyNp7 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp7 == null) {
        break missingId;
      }

      id = R.id.nf_key_np8;
      NFilterButton nfKeyNp8 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp8 == null) {
        break missingId;
      }

      id = R.id.nf_key_np9;
      NFilterButton nfKeyNp9 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyNp9 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_np1;
      LinearLayout nfKeyRowNp1 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRowNp1 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_np2;
      LinearLayout nfKeyRowNp2 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRowNp2 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_np3;
      LinearLayout nfKeyRowNp3 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRowNp3 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_np4;
      LinearLayout nfKeyRowNp4 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRowNp4 == null) {
        break missingId;
      }

      id = R.id.nf_np_fun_key_delete;
      ImageButton nfNpFunKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (nfNpFunKeyDelete == null) {
        break missingId;
      }

      id = R.id.nf_np_fun_key_delete_l;
      ImageButton nfNpFunKeyDeleteL = ViewBindings.findChildViewById(rootView, id);
      if (nfNpFunKeyDeleteL == null) {
        break missingId;
      }

      id = R.id.nf_np_fun_key_done;
      ImageButton nfNpFunKeyDone = ViewBindings.findChildViewById(rootView, id);
      if (nfNpFunKeyDone == null) {
        break missingId;
      }

      id = R.id.nf_np_fun_key_replace;
      ImageButton nfNpFunKeyReplace = ViewBindings.findChildViewById(rootView, id);
      if (nfNpFunKeyReplace == null) {
        break missingId;
      }

      id = R.id.nf_np_fun_key_replace_text;
      Button nfNpFunKeyReplaceText = ViewBindings.findChildViewById(rootView, id);
      if (nfNpFunKeyReplaceText == null) {
        break missingId;
      }

      id = R.id.nf_num_keypad_parent;
      LinearLayout nfNumKeypadParent = ViewBindings.findChildViewById(rootView, id);
      if (nfNumKeypadParent == null) {
        break missingId;
      }

      // Fields are assigned only here, after all lookups have passed. A root that is not a
      // LinearLayout fails with ClassCastException at this cast.
      this.rootView = (LinearLayout) rootView;
      this.nfFunKeyNpDone = nfFunKeyNpDone;
      this.nfFunKeyNpNext = nfFunKeyNpNext;
      this.nfFunKeyNpPre = nfFunKeyNpPre;
      this.nfFunNpTop = nfFunNpTop;
      this.nfKeyNp1 = nfKeyNp1;
      this.nfKeyNp10 = nfKeyNp10;
      this.nfKeyNp2 = nfKeyNp2;
      this.nfKeyNp3 = nfKeyNp3;
      this.nfKeyNp4 = nfKeyNp4;
      this.nfKeyNp5 = nfKeyNp5;
      this.nfKeyNp6 = nfKeyNp6;
      this.nfKeyNp7 = nfKeyNp7;
      this.nfKeyNp8 = nfKeyNp8;
      this.nfKeyNp9 = nfKeyNp9;
      this.nfKeyRowNp1 = nfKeyRowNp1;
      this.nfKeyRowNp2 = nfKeyRowNp2;
      this.nfKeyRowNp3 = nfKeyRowNp3;
      this.nfKeyRowNp4 = nfKeyRowNp4;
      this.nfNpFunKeyDelete = nfNpFunKeyDelete;
      this.nfNpFunKeyDeleteL = nfNpFunKeyDeleteL;
      this.nfNpFunKeyDone = nfNpFunKeyDone;
      this.nfNpFunKeyReplace = nfNpFunKeyReplace;
      this.nfNpFunKeyReplaceText = nfNpFunKeyReplaceText;
      this.nfNumKeypadParent = nfNumKeypadParent;
      // Skips the throw below on the success path.
      return;
    }
    // Turns the saved id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor ends in an exception, so no partly filled object escapes and the final
    // fields need no defaults.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root given at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
