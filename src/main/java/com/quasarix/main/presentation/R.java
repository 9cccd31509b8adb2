package com.quasarix.main.presentation;

/** @noinspection ALL*/
public final class R {
  private R() {
  }

  public static final class drawable {
    public static int banner_3_2_banner_personalized_2_basic_1_small = 2131231094;

    public static int coach_mark_hand = 2131231176;

    public static int coach_mark_hangul = 2131231177;

    public static int coach_mark_mask_bottom = 2131231178;

    public static int coach_mark_mask_top = 2131231179;

    public static int coach_mark_my_samsung_arrow = 2131231180;

    public static int coach_mark_my_samsung_arrow_large = 2131231181;

    public static int coach_mark_my_samsung_hand = 2131231182;

    public static int coach_mark_my_samsung_menu = 2131231183;

    public static int coach_mark_ok = 2131231184;

    public static int gnb_01_home_selected = 2131231342;

    public static int gnb_01_home_unselected = 2131231343;

    public static int gnb_01_today_selected = 2131231344;

    public static int gnb_01_today_unselected = 2131231345;

    public static int gnb_02_asset_selected = 2131231346;

    public static int gnb_02_asset_unselected = 2131231347;

    public static int gnb_02_money_selected = 2131231348;

    public static int gnb_02_money_unselected = 2131231349;

    public static int gnb_03_mysamsung_selected = 2131231350;

    public static int gnb_03_mysamsung_unselected = 2131231351;

    public static int gnb_03_play_selected = 2131231352;

    public static int gnb_03_play_unselected = 2131231353;

    public static int gnb_04_all_selected = 2131231354;

    public static int gnb_04_all_unselected = 2131231355;

    public static int gnb_04_benefitt_selected = 2131231356;

    public static int gnb_04_benefitt_unselected = 2131231357;

    public static int icon_1_common_3_header_24_px_close = 2131231431;

    public static int icon_shutdown_pause = 2131231563;

    public static int icon_shutdown_play = 2131231564;

    public static int logo_0_monimo_3_collabo_2_small_card = 2131231685;

    public static int logo_0_monimo_3_collabo_2_small_fire = 2131231686;

    public static int logo_0_monimo_3_collabo_2_small_insurance = 2131231687;

    public static int logo_0_monimo_3_collabo_2_small_stock = 2131231688;

    private drawable() {
    }
  }

  public static final class string {
    public static int coach_mark_bottom_description = 2131886830;

    public static int coach_mark_hand_description1 = 2131886831;

    public static int coach_mark_hand_description2 = 2131886832;

    public static int coach_mark_hangul_description = 2131886833;

    public static int coach_mark_middle_description = 2131886834;

    public static int coach_mark_ok_description = 2131886835;

    public static int coach_mark_top_description = 2131886836;

    public static int dialog_emergency_index_block_today_button = 2131886941;

    public static int my_tab_order_edit_complete_btn = 2131887956;

    public static int my_tab_order_edit_toast_msg = 2131887957;

    public static int shutdown_popup_default_btn = 2131888387;

    public static int shutdown_popup_description_pause = 2131888388;

    public static int shutdown_popup_description_play = 2131888389;

    public static int shutdown_popup_description_shutdown = 2131888390;

    public static int tab_now_loading_description = 2131888576;

    public static int tab_selected_content_description = 2131888577;

    public static int tab_unselected_content_description = 2131888578;

    private string() {
    }
  }
}
