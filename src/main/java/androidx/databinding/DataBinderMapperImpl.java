/*
 * Maps layout resources to their generated bindings in both directions. getDataBinder turns a
 * layout id and its inflated root view into a new binding object, and getLayoutId turns a root
 * view's layout tag into that layout id. Both methods cover the same twelve layouts, taken from
 * two modules' R classes, so an id that getLayoutId resolves can be passed to getDataBinder. Each
 * method tests its cases one after another and falls back to a sentinel (null or 0) for layouts
 * outside the list.
 */
package androidx.databinding;

import android.view.View;

/** The app's data-binding layouts and their bindings (what the data-binding compiler writes). */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each call builds a fresh binding over the given view, passing the component and root view to
   * its constructor, and nothing is cached. An if chain compares the ids at run time, so it also
   * works where the R fields are not compile-time constants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == com.quasarix.monimopay.presentation.R.layout.activity_quasarix_pay_main) {
      return new com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBindingImpl(bindingComponent, view);
    }
    if (layoutId == com.quasarix.monimopay.presentation.R.layout.activity_quasarix_pay_nfilter_compose) {
      return new com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBindingImpl(bindingComponent, view);
    }
    if (layoutId == com.quasarix.monimopay.presentation.R.layout.activity_quasarix_third_party_card_auth) {
      return new com.quasarix.monimopay.presentation.databinding.ActivityQuasarixThirdPartyCardAuthBindingImpl(bindingComponent, view);
    }
    if (layoutId == com.quasarix.monimopay.presentation.R.layout.activity_quasarix_third_party_card_manual_input) {
      return new com.quasarix.monimopay.presentation.databinding.ActivityQuasarixThirdPartyCardManualInputBindingImpl(bindingComponent, view);
    }
    // From here the ids come from the other module's R class. Its bindings live in short packages
    // (kh, common, support, databinding, shared) but are built the same way.
    if (layoutId == net.ib.android.smcard.R.layout.activity_card_select) {
      return new kh.ActivityCardSelectBinding(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.item_interest_list) {
      return new common.ItemInterestListBinding(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.fragment_card_auth_call) {
      return new support.CardAuthCallBinding(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.fragment_card_select) {
      return new databinding.CardSelectBinding(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.fragment_initial) {
      return new common.InitialBindingType(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.fragment_long_term_not_used) {
      return new shared.FragmentLongTermNotUsedBinding(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.fragment_password_5times_error) {
      return new kh.PasswordErrorBinding(bindingComponent, view);
    }
    if (layoutId == net.ib.android.smcard.R.layout.layout_server_list_item) {
      return new common.ItemBinding(bindingComponent, view);
    }
    // null tells the caller this mapper has no binding for the id, as for a layout outside the
    // list or an id of 0.
    return null;
  }

  /**
   * A tag here is "layout/", then the layout name, then "_0". For example,
   * "layout/fragment_initial_0" yields R.layout.fragment_initial.
   */
  @Override
  public int getLayoutId(String tag) {
    // Calling equals on the literal keeps a null tag from throwing: it fails every test and
    // reaches the final return.
    if ("layout/activity_quasarix_pay_main_0".equals(tag)) {
      return com.quasarix.monimopay.presentation.R.layout.activity_quasarix_pay_main;
    }
    if ("layout/activity_quasarix_pay_nfilter_compose_0".equals(tag)) {
      return com.quasarix.monimopay.presentation.R.layout.activity_quasarix_pay_nfilter_compose;
    }
    if ("layout/activity_quasarix_third_party_card_auth_0".equals(tag)) {
      return com.quasarix.monimopay.presentation.R.layout.activity_quasarix_third_party_card_auth;
    }
    if ("layout/activity_quasarix_third_party_card_manual_input_0".equals(tag)) {
      return com.quasarix.monimopay.presentation.R.layout.activity_quasarix_third_party_card_manual_input;
    }
    if ("layout/activity_card_select_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.activity_card_select;
    }
    if ("layout/item_interest_list_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.item_interest_list;
    }
    if ("layout/fragment_card_auth_call_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.fragment_card_auth_call;
    }
    if ("layout/fragment_card_select_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.fragment_card_select;
    }
    if ("layout/fragment_initial_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.fragment_initial;
    }
    if ("layout/fragment_long_term_not_used_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.fragment_long_term_not_used;
    }
    if ("layout/fragment_password_5times_error_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.fragment_password_5times_error;
    }
    if ("layout/layout_server_list_item_0".equals(tag)) {
      return net.ib.android.smcard.R.layout.layout_server_list_item;
    }
    // 0 is never a valid resource id, so callers can read it as an unknown tag.
    return 0;
  }
}
