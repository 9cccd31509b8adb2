package com.google.accompanist.systemuicontroller;

public final class R {

    public static final class attr {
        public static int alpha = 2130968635;
        public static int font = 2130969120;
        public static int fontProviderAuthority = 2130969122;
        public static int fontProviderCerts = 2130969123;
        public static int fontProviderFetchStrategy = 2130969125;
        public static int fontProviderFetchTimeout = 2130969126;
        public static int fontProviderPackage = 2130969127;
        public static int fontProviderQuery = 2130969128;
        public static int fontProviderSystemFontFamily = 2130969129;
        public static int fontStyle = 2130969130;
        public static int fontVariationSettings = 2130969131;
        public static int fontWeight = 2130969132;
        public static int lStar = 2130969232;
        public static int nestedScrollViewStyle = 2130969494;
        public static int queryPatterns = 2130969565;
        public static int shortcutMatchRequired = 2130969625;
        public static int ttcIndex = 2130969903;

        private attr() {}
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099680;
        public static int androidx_core_secondary_text_default_material_light = 2131099681;
        public static int notification_action_color_filter = 2131100528;
        public static int notification_icon_bg_color = 2131100529;
        public static int vector_tint_color = 2131100573;
        public static int vector_tint_theme_color = 2131100574;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165277;
        public static int compat_button_inset_vertical_material = 2131165278;
        public static int compat_button_padding_horizontal_material = 2131165279;
        public static int compat_button_padding_vertical_material = 2131165280;
        public static int compat_control_corner_material = 2131165281;
        public static int compat_notification_large_icon_max_height = 2131165282;
        public static int compat_notification_large_icon_max_width = 2131165283;
        public static int notification_action_icon_size = 2131165999;
        public static int notification_action_text_size = 2131166000;
        public static int notification_big_circle_margin = 2131166001;
        public static int notification_content_margin_start = 2131166002;
        public static int notification_large_icon_height = 2131166003;
        public static int notification_large_icon_width = 2131166004;
        public static int notification_main_column_padding_top = 2131166005;
        public static int notification_media_narrow_margin = 2131166006;
        public static int notification_right_icon_size = 2131166007;
        public static int notification_right_side_padding_top = 2131166008;
        public static int notification_small_icon_background_padding = 2131166009;
        public static int notification_small_icon_size_as_large = 2131166010;
        public static int notification_subtext_size = 2131166011;
        public static int notification_top_pad = 2131166012;
        public static int notification_top_pad_large_text = 2131166013;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131232188;
        public static int notification_bg = 2131232189;
        public static int notification_bg_low = 2131232190;
        public static int notification_bg_low_normal = 2131232191;
        public static int notification_bg_low_pressed = 2131232192;
        public static int notification_bg_normal = 2131232193;
        public static int notification_bg_normal_pressed = 2131232194;
        public static int notification_icon_background = 2131232195;
        public static int notification_template_icon_bg = 2131232197;
        public static int notification_template_icon_low_bg = 2131232198;
        public static int notification_tile_bg = 2131232199;
        public static int notify_panel_notification_icon_bg = 2131232200;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361807;
        public static int accessibility_custom_action_0 = 2131361808;
        public static int accessibility_custom_action_1 = 2131361809;
        public static int accessibility_custom_action_10 = 2131361810;
        public static int accessibility_custom_action_11 = 2131361811;
        public static int accessibility_custom_action_12 = 2131361812;
        public static int accessibility_custom_action_13 = 2131361813;
        public static int accessibility_custom_action_14 = 2131361814;
        public static int accessibility_custom_action_15 = 2131361815;
        public static int accessibility_custom_action_16 = 2131361816;
        public static int accessibility_custom_action_17 = 2131361817;
        public static int accessibility_custom_action_18 = 2131361818;
        public static int accessibility_custom_action_19 = 2131361819;
        public static int accessibility_custom_action_2 = 2131361820;
        public static int accessibility_custom_action_20 = 2131361821;
        public static int accessibility_custom_action_21 = 2131361822;
        public static int accessibility_custom_action_22 = 2131361823;
        public static int accessibility_custom_action_23 = 2131361824;
        public static int accessibility_custom_action_24 = 2131361825;
        public static int accessibility_custom_action_25 = 2131361826;
        public static int accessibility_custom_action_26 = 2131361827;
        public static int accessibility_custom_action_27 = 2131361828;
        public static int accessibility_custom_action_28 = 2131361829;
        public static int accessibility_custom_action_29 = 2131361830;
        public static int accessibility_custom_action_3 = 2131361831;
        public static int accessibility_custom_action_30 = 2131361832;
        public static int accessibility_custom_action_31 = 2131361833;
        public static int accessibility_custom_action_4 = 2131361834;
        public static int accessibility_custom_action_5 = 2131361835;
        public static int accessibility_custom_action_6 = 2131361836;
        public static int accessibility_custom_action_7 = 2131361837;
        public static int accessibility_custom_action_8 = 2131361838;
        public static int accessibility_custom_action_9 = 2131361839;
        public static int action_container = 2131361851;
        public static int action_divider = 2131361853;
        public static int action_image = 2131361854;
        public static int action_text = 2131361860;
        public static int actions = 2131361861;
        public static int androidx_compose_ui_view_composition_context = 2131361872;
        public static int async = 2131361880;
        public static int blocking = 2131361894;
        public static int chronometer = 2131361940;
        public static int compose_view_saveable_id_tag = 2131362003;
        public static int consume_window_insets_tag = 2131362007;
        public static int dialog_button = 2131362036;
        public static int forever = 2131362156;
        public static int hide_in_inspector_tag = 2131362180;
        public static int icon = 2131362186;
        public static int icon_group = 2131362187;
        public static int info = 2131362269;
        public static int inspection_slot_table_set = 2131362270;
        public static int italic = 2131362274;
        public static int line1 = 2131362306;
        public static int line3 = 2131362307;
        public static int normal = 2131362609;
        public static int notification_background = 2131362611;
        public static int notification_main_column = 2131362633;
        public static int notification_main_column_container = 2131362634;
        public static int right_icon = 2131362711;
        public static int right_side = 2131362712;
        public static int tag_accessibility_actions = 2131362788;
        public static int tag_accessibility_clickable_spans = 2131362789;
        public static int tag_accessibility_heading = 2131362790;
        public static int tag_accessibility_pane_title = 2131362791;
        public static int tag_on_apply_window_listener = 2131362792;
        public static int tag_on_receive_content_listener = 2131362793;
        public static int tag_on_receive_content_mime_types = 2131362794;
        public static int tag_screen_reader_focusable = 2131362795;
        public static int tag_state_description = 2131362796;
        public static int tag_transition_group = 2131362797;
        public static int tag_unhandled_key_event_manager = 2131362798;
        public static int tag_unhandled_key_listeners = 2131362799;
        public static int tag_window_insets_animation_callback = 2131362800;
        public static int text = 2131362801;
        public static int text2 = 2131362802;
        public static int time = 2131362875;
        public static int title = 2131362876;
        public static int view_tree_lifecycle_owner = 2131362963;
        public static int wrapped_composition_tag = 2131362985;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427399;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558492;
        public static int notification_action = 2131558605;
        public static int notification_action_tombstone = 2131558606;
        public static int notification_template_custom_big = 2131558650;
        public static int notification_template_icon_group = 2131558651;
        public static int notification_template_part_chronometer = 2131558655;
        public static int notification_template_part_time = 2131558656;

        private layout() {}
    }

    public static final class string {
        public static int close_drawer = 2131886828;
        public static int close_sheet = 2131886829;
        public static int default_error_message = 2131886896;
        public static int default_popup_window_title = 2131886899;
        public static int dropdown_menu = 2131886959;
        public static int in_progress = 2131887233;
        public static int indeterminate = 2131887234;
        public static int navigation_menu = 2131887965;
        public static int not_selected = 2131887977;
        public static int range_end = 2131888199;
        public static int range_start = 2131888200;
        public static int selected = 2131888243;
        public static int status_bar_notification_info_overflow = 2131888437;
        public static int switch_role = 2131888535;
        public static int tab = 2131888575;
        public static int template_percent = 2131888579;

        private string() {}
    }

    public static final class style {
        public static int DialogWindowTheme = 2131951916;
        public static int FloatingDialogTheme = 2131951952;
        public static int FloatingDialogWindowTheme = 2131951953;
        public static int TextAppearance_Compat_Notification = 2131952179;
        public static int TextAppearance_Compat_Notification_Info = 2131952180;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952182;
        public static int TextAppearance_Compat_Notification_Time = 2131952185;
        public static int TextAppearance_Compat_Notification_Title = 2131952187;
        public static int Widget_Compat_NotificationActionContainer = 2131952557;
        public static int Widget_Compat_NotificationActionText = 2131952558;

        private style() {}
    }

    public static final class styleable {
        public static int[] Capability = {2130969565, 2130969625};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968635, 2130969232};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
                2130969128, 2130969129};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969120, 2130969130,
                2130969131, 2130969132, 2130969903};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {}
    }

    private R() {}
}
