/*
 * Looks up the 53 child views of a character keypad layout by resource id and keeps them in final
 * public fields, so keypad code can reach each key and container without its own findViewById. The
 * protected constructor, called by subclasses with the inflated root, checks every id in turn. It
 * throws a NullPointerException naming the first id it cannot find, and it sets the fields only
 * when every lookup has succeeded. getRoot returns the root as a RelativeLayout, the type the
 * constructor casts it to.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvivio.nfilter.NFilterButton;
import com.quasarix.core_libs.nfilterkeypad.R;

// The views of the nfilter_char_key_view layout, looked up as ViewBinding binds them; NfCharView, NfCharViewBinding and KeypadIncludeBinding name it for their callers.
public abstract class NfCharKeyViews implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id checked, so a layout that lacks it reports nf_char_keypad_parent before any other
   * missing view.
   */
  @NonNull
  public final LinearLayout nfCharKeypadParent;

  /**
   * Two separate done buttons are bound, this one from nf_fun_bottom_key_done and nfFunKeyDone
   * from nf_fun_key_done, so the layout must hold both.
   */
  @NonNull
  public final ImageButton nfFunBottomKeyDone;

  /**
   * The ten function-key fields are plain ImageButtons, unlike the NFilterButton character keys.
   */
  @NonNull
  public final ImageButton nfFunKeyChange;

  @NonNull
  public final ImageButton nfFunKeyDelete;

  @NonNull
  public final ImageButton nfFunKeyDone;

  @NonNull
  public final ImageButton nfFunKeyNext;

  @NonNull
  public final ImageButton nfFunKeyPre;

  @NonNull
  public final ImageButton nfFunKeyReplace;

  @NonNull
  public final ImageButton nfFunKeyShift;

  @NonNull
  public final ImageButton nfFunKeySpace;

  @NonNull
  public final ImageButton nfFunKeySpecial;

  /**
   * nfFunTop is the only RelativeLayout among the bound children.
   */
  @NonNull
  public final RelativeLayout nfFunTop;

  /**
   * The 36 character keys nfKey1 to nfKey36 are NFilterButtons; each field number matches its id
   * suffix, so nfKey10 holds nf_key_10.
   */
  @NonNull
  public final NFilterButton nfKey1;

  /**
   * Fields are declared, checked and assigned in the text order of their ids, so nfKey10 to
   * nfKey19 come before nfKey2.
   */
  @NonNull
  public final NFilterButton nfKey10;

  @NonNull
  public final NFilterButton nfKey11;

  @NonNull
  public final NFilterButton nfKey12;

  @NonNull
  public final NFilterButton nfKey13;

  @NonNull
  public final NFilterButton nfKey14;

  @NonNull
  public final NFilterButton nfKey15;

  @NonNull
  public final NFilterButton nfKey16;

  @NonNull
  public final NFilterButton nfKey17;

  @NonNull
  public final NFilterButton nfKey18;

  @NonNull
  public final NFilterButton nfKey19;

  @NonNull
  public final NFilterButton nfKey2;

  @NonNull
  public final NFilterButton nfKey20;

  @NonNull
  public final NFilterButton nfKey21;

  @NonNull
  public final NFilterButton nfKey22;

  @NonNull
  public final NFilterButton nfKey23;

  @NonNull
  public final NFilterButton nfKey24;

  @NonNull
  public final NFilterButton nfKey25;

  @NonNull
  public final NFilterButton nfKey26;

  @NonNull
  public final NFilterButton nfKey27;

  @NonNull
  public final NFilterButton nfKey28;

  @NonNull
  public final NFilterButton nfKey29;

  @NonNull
  public final NFilterButton nfKey3;

  @NonNull
  public final NFilterButton nfKey30;

  @NonNull
  public final NFilterButton nfKey31;

  @NonNull
  public final NFilterButton nfKey32;

  @NonNull
  public final NFilterButton nfKey33;

  @NonNull
  public final NFilterButton nfKey34;

  @NonNull
  public final NFilterButton nfKey35;

  @NonNull
  public final NFilterButton nfKey36;

  @NonNull
  public final NFilterButton nfKey4;

  @NonNull
  public final NFilterButton nfKey5;

  @NonNull
  public final NFilterButton nfKey6;

  @NonNull
  public final NFilterButton nfKey7;

  @NonNull
  public final NFilterButton nfKey8;

  @NonNull
  public final NFilterButton nfKey9;

  /**
   * nfKeyFun and the four row layouts are checked last; a layout missing only nf_key_row_4 fails
   * after all 52 other lookups have succeeded.
   */
  @NonNull
  public final LinearLayout nfKeyFun;

  /**
   * nfKeyRow1 to nfKeyRow4 hold nf_key_row_1 to nf_key_row_4.
   */
  @NonNull
  public final LinearLayout nfKeyRow1;

  @NonNull
  public final LinearLayout nfKeyRow2;

  @NonNull
  public final LinearLayout nfKeyRow3;

  @NonNull
  public final LinearLayout nfKeyRow4;

  /**
   * Expects the inflated layout root; a root that is not a RelativeLayout throws
   * ClassCastException at the cast, but only after every child lookup has passed.
   */
  protected NfCharKeyViews(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Every break from this block skips the assignments and reaches the throw; the only normal
    // exit is the return after all fields are set, which is how Java accepts the final fields as
    // definitely assigned.
    missingId: {
      id = R.id.nf_char_keypad_parent;
      // findChildViewById searches below the root and returns null when no view has the id; a view
      // that has the id but another class throws ClassCastException when it is assigned to the
      // typed local.
      LinearLayout nfCharKeypadParent = ViewBindings.findChildViewById(rootView, id);
      if (nfCharKeypadParent == null) {
        break missingId;
      }

      // The same find-then-break step repeats for each id in field order; one missing view stops
      // the scan, so later misses go unreported.
      id = R.id.nf_fun_bottom_key_done;
      ImageButton nfFunBottomKeyDone = ViewBindings.findChildViewById(rootView, id);
      if (nfFunBottomKeyDone == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_change;
      ImageButton nfFunKeyChange = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyChange == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_delete;
      ImageButton nfFunKeyDelete = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyDelete == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_done;
      ImageButton nfFunKeyDone = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyDone == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_next;
      ImageButton nfFunKeyNext = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyNext == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_pre;
      ImageButton nfFunKeyPre = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyPre == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_replace;
      ImageButton nfFunKeyReplace = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyReplace == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_shift;
      ImageButton nfFunKeyShift = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeyShift == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_space;
      ImageButton nfFunKeySpace = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeySpace == null) {
        break missingId;
      }

      id = R.id.nf_fun_key_special;
      ImageButton nfFunKeySpecial = ViewBindings.findChildViewById(rootView, id);
      if (nfFunKeySpecial == null) {
        break missingId;
      }

      id = R.id.nf_fun_top;
      RelativeLayout nfFunTop = ViewBindings.findChildViewById(rootView, id);
      if (nfFunTop == null) {
        break missingId;
      }

      // If both nf_key_2 and nf_key_10 were absent, the exception would name nf_key_10, because it
      // is looked up first.
      id = R.id.nf_key_1;
      NFilterButton nfKey1 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey1 == null) {
        break missingId;
      }

      id = R.id.nf_key_10;
      NFilterButton nfKey10 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey10 == null) {
        break missingId;
      }

      id = R.id.nf_key_11;
      NFilterButton nfKey11 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey11 == null) {
        break missingId;
      }

      id = R.id.nf_key_12;
      NFilterButton nfKey12 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey12 == null) {
        break missingId;
      }

      id = R.id.nf_key_13;
      NFilterButton nfKey13 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey13 == null) {
        break missingId;
      }

      id = R.id.nf_key_14;
      NFilterButton nfKey14 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey14 == null) {
        break missingId;
      }

      id = R.id.nf_key_15;
      NFilterButton nfKey15 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey15 == null) {
        break missingId;
      }

      id = R.id.nf_key_16;
      NFilterButton nfKey16 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey16 == null) {
        break missingId;
      }

      id = R.id.nf_key_17;
      NFilterButton nfKey17 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey17 == null) {
        break missingId;
      }

      id = R.id.nf_key_18;
      NFilterButton nfKey18 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey18 == null) {
        break missingId;
      }

      id = R.id.nf_key_19;
      NFilterButton nfKey19 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey19 == null) {
        break missingId;
      }

      id = R.id.nf_key_2;
      NFilterButton nfKey2 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey2 == null) {
        break missingId;
      }

      id = R.id.nf_key_20;
      NFilterButton nfKey20 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey20 == null) {
        break missingId;
      }

      id = R.id.nf_key_21;
      NFilterButton nfKey21 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey21 == null) {
        break missingId;
      }

      id = R.id.nf_key_22;
      NFilterButton nfKey22 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey22 == null) {
        break missingId;
      }

      id = R.id.nf_key_23;
      NFilterButton nfKey23 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey23 == null) {
        break missingId;
      }

      id = R.id.nf_key_24;
      NFilterButton nfKey24 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey24 == null) {
        break missingId;
      }

      id = R.id.nf_key_25;
      NFilterButton nfKey25 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey25 == null) {
        break missingId;
      }

      id = R.id.nf_key_26;
      NFilterButton nfKey26 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey26 == null) {
        break missingId;
      }

      id = R.id.nf_key_27;
      NFilterButton nfKey27 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey27 == null) {
        break missingId;
      }

      id = R.id.nf_key_28;
      NFilterButton nfKey28 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey28 == null) {
        break missingId;
      }

      id = R.id.nf_key_29;
      NFilterButton nfKey29 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey29 == null) {
        break missingId;
      }

      id = R.id.nf_key_3;
      NFilterButton nfKey3 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey3 == null) {
        break missingId;
      }

      id = R.id.nf_key_30;
      NFilterButton nfKey30 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey30 == null) {
        break missingId;
      }

      id = R.id.nf_key_31;
      NFilterButton nfKey31 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey31 == null) {
        break missingId;
      }

      id = R.id.nf_key_32;
      NFilterButton nfKey32 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey32 == null) {
        break missingId;
      }

      id = R.id.nf_key_33;
      NFilterButton nfKey33 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey33 == null) {
        break missingId;
      }

      id = R.id.nf_key_34;
      NFilterButton nfKey34 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey34 == null) {
        break missingId;
      }

      id = R.id.nf_key_35;
      NFilterButton nfKey35 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey35 == null) {
        break missingId;
      }

      // nf_key_36 is the last character key in this order; only nf_key_4 to nf_key_9, the function
      // row and the key rows follow it.
      id = R.id.nf_key_36;
      NFilterButton nfKey36 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey36 == null) {
        break missingId;
      }

      id = R.id.nf_key_4;
      NFilterButton nfKey4 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey4 == null) {
        break missingId;
      }

      id = R.id.nf_key_5;
      NFilterButton nfKey5 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey5 == null) {
        break missingId;
      }

      id = R.id.nf_key_6;
      NFilterButton nfKey6 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey6 == null) {
        break missingId;
      }

      id = R.id.nf_key_7;
      NFilterButton nfKey7 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey7 == null) {
        break missingId;
      }

      id = R.id.nf_key_8;
      NFilterButton nfKey8 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey8 == null) {
        break missingId;
      }

      id = R.id.nf_key_9;
      NFilterButton nfKey9 = ViewBindings.findChildViewById(rootView, id);
      if (nfKey9 == null) {
        break missingId;
      }

      // The key rows are bound after every individual key, so a layout with keys but no rows still
      // fails here.
      id = R.id.nf_key_fun;
      LinearLayout nfKeyFun = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyFun == null) {
        break missingId;
      }

      id = R.id.nf_key_row_1;
      LinearLayout nfKeyRow1 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRow1 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_2;
      LinearLayout nfKeyRow2 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRow2 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_3;
      LinearLayout nfKeyRow3 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRow3 == null) {
        break missingId;
      }

      id = R.id.nf_key_row_4;
      LinearLayout nfKeyRow4 = ViewBindings.findChildViewById(rootView, id);
      if (nfKeyRow4 == null) {
        break missingId;
      }

      // Fields are assigned only here, after every lookup has succeeded, so a constructed object
      // holds no null view.
      this.rootView = (RelativeLayout) rootView;
      this.nfCharKeypadParent = nfCharKeypadParent;
      this.nfFunBottomKeyDone = nfFunBottomKeyDone;
      this.nfFunKeyChange = nfFunKeyChange;
      this.nfFunKeyDelete = nfFunKeyDelete;
      this.nfFunKeyDone = nfFunKeyDone;
      this.nfFunKeyNext = nfFunKeyNext;
      this.nfFunKeyPre = nfFunKeyPre;
      this.nfFunKeyReplace = nfFunKeyReplace;
      this.nfFunKeyShift = nfFunKeyShift;
      this.nfFunKeySpace = nfFunKeySpace;
      this.nfFunKeySpecial = nfFunKeySpecial;
      this.nfFunTop = nfFunTop;
      this.nfKey1 = nfKey1;
      this.nfKey10 = nfKey10;
      this.nfKey11 = nfKey11;
      this.nfKey12 = nfKey12;
      this.nfKey13 = nfKey13;
      this.nfKey14 = nfKey14;
      this.nfKey15 = nfKey15;
      this.nfKey16 = nfKey16;
      this.nfKey17 = nfKey17;
      this.nfKey18 = nfKey18;
      this.nfKey19 = nfKey19;
      this.nfKey2 = nfKey2;
      this.nfKey20 = nfKey20;
      this.nfKey21 = nfKey21;
      this.nfKey22 = nfKey22;
      this.nfKey23 = nfKey23;
      this.nfKey24 = nfKey24;
      this.nfKey25 = nfKey25;
      this.nfKey26 = nfKey26;
      this.nfKey27 = nfKey27;
      this.nfKey28 = nfKey28;
      this.nfKey29 = nfKey29;
      this.nfKey3 = nfKey3;
      this.nfKey30 = nfKey30;
      this.nfKey31 = nfKey31;
      this.nfKey32 = nfKey32;
      this.nfKey33 = nfKey33;
      this.nfKey34 = nfKey34;
      this.nfKey35 = nfKey35;
      this.nfKey36 = nfKey36;
      this.nfKey4 = nfKey4;
      this.nfKey5 = nfKey5;
      this.nfKey6 = nfKey6;
      this.nfKey7 = nfKey7;
      this.nfKey8 = nfKey8;
      this.nfKey9 = nfKey9;
      this.nfKeyFun = nfKeyFun;
      this.nfKeyRow1 = nfKeyRow1;
      this.nfKeyRow2 = nfKeyRow2;
      this.nfKeyRow3 = nfKeyRow3;
      this.nfKeyRow4 = nfKeyRow4;
      // Returning skips the throw below, which is reached only through a break.
      return;
    }
    // getResourceName gives the id's full name in package:type/entry form, for example one ending
    // in id/nf_key_10.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view passed to the constructor, now typed as RelativeLayout.
    return rootView;
  }
}
