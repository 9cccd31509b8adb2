package kr.co.brivelor.kiiaoslib;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968635;
        public static int buttonSize = 2130968750;
        public static int circleCrop = 2130968810;
        public static int colorScheme = 2130968885;
        public static int coordinatorLayoutStyle = 2130968934;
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
        public static int imageAspectRatio = 2130969177;
        public static int imageAspectRatioAdjust = 2130969178;
        public static int keylines = 2130969231;
        public static int layout_anchor = 2130969244;
        public static int layout_anchorGravity = 2130969245;
        public static int layout_behavior = 2130969246;
        public static int layout_dodgeInsetEdges = 2130969295;
        public static int layout_insetEdge = 2130969305;
        public static int layout_keyline = 2130969306;
        public static int nestedScrollViewStyle = 2130969494;
        public static int queryPatterns = 2130969565;
        public static int scopeUris = 2130969593;
        public static int shortcutMatchRequired = 2130969625;
        public static int statusBarBackground = 2130969701;
        public static int ttcIndex = 2130969903;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099680;
        public static int androidx_core_secondary_text_default_material_light = 2131099681;
        public static int common_google_signin_btn_text_dark = 2131099832;
        public static int common_google_signin_btn_text_dark_default = 2131099833;
        public static int common_google_signin_btn_text_dark_disabled = 2131099834;
        public static int common_google_signin_btn_text_dark_focused = 2131099835;
        public static int common_google_signin_btn_text_dark_pressed = 2131099836;
        public static int common_google_signin_btn_text_light = 2131099837;
        public static int common_google_signin_btn_text_light_default = 2131099838;
        public static int common_google_signin_btn_text_light_disabled = 2131099839;
        public static int common_google_signin_btn_text_light_focused = 2131099840;
        public static int common_google_signin_btn_text_light_pressed = 2131099841;
        public static int common_google_signin_btn_tint = 2131099842;
        public static int notification_action_color_filter = 2131100528;
        public static int notification_icon_bg_color = 2131100529;
        public static int ripple_material_light = 2131100543;
        public static int secondary_text_default_material_light = 2131100545;

        private color() {
        }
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

        private dimen() {
        }
    }

    public static final class drawable {
        public static int common_full_open_on_phone = 2131231207;
        public static int common_google_signin_btn_icon_dark = 2131231208;
        public static int common_google_signin_btn_icon_dark_focused = 2131231209;
        public static int common_google_signin_btn_icon_dark_normal = 2131231210;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131231211;
        public static int common_google_signin_btn_icon_disabled = 2131231212;
        public static int common_google_signin_btn_icon_light = 2131231213;
        public static int common_google_signin_btn_icon_light_focused = 2131231214;
        public static int common_google_signin_btn_icon_light_normal = 2131231215;
        public static int common_google_signin_btn_icon_light_normal_background = 2131231216;
        public static int common_google_signin_btn_text_dark = 2131231217;
        public static int common_google_signin_btn_text_dark_focused = 2131231218;
        public static int common_google_signin_btn_text_dark_normal = 2131231219;
        public static int common_google_signin_btn_text_dark_normal_background = 2131231220;
        public static int common_google_signin_btn_text_disabled = 2131231221;
        public static int common_google_signin_btn_text_light = 2131231222;
        public static int common_google_signin_btn_text_light_focused = 2131231223;
        public static int common_google_signin_btn_text_light_normal = 2131231224;
        public static int common_google_signin_btn_text_light_normal_background = 2131231225;
        public static int googleg_disabled_color_18 = 2131231358;
        public static int googleg_standard_color_18 = 2131231359;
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

        private drawable() {
        }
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
        public static int adjust_height = 2131361865;
        public static int adjust_width = 2131361866;
        public static int async = 2131361880;
        public static int auto = 2131361881;
        public static int blocking = 2131361894;
        public static int bottom = 2131361895;
        public static int chronometer = 2131361940;
        public static int dark = 2131362022;
        public static int dialog_button = 2131362036;
        public static int end = 2131362075;
        public static int forever = 2131362156;
        public static int icon = 2131362186;
        public static int icon_group = 2131362187;
        public static int icon_only = 2131362188;
        public static int info = 2131362269;
        public static int italic = 2131362274;
        public static int left = 2131362302;
        public static int light = 2131362305;
        public static int line1 = 2131362306;
        public static int line3 = 2131362307;
        public static int none = 2131362608;
        public static int normal = 2131362609;
        public static int notification_background = 2131362611;
        public static int notification_main_column = 2131362633;
        public static int notification_main_column_container = 2131362634;
        public static int right = 2131362709;
        public static int right_icon = 2131362711;
        public static int right_side = 2131362712;
        public static int standard = 2131362771;
        public static int start = 2131362772;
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
        public static int top = 2131362880;
        public static int wide = 2131362975;

        private id() {
        }
    }

    public static final class integer {
        public static int google_play_services_version = 2131427338;
        public static int status_bar_notification_info_maxnum = 2131427399;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558492;
        public static int notification_action = 2131558605;
        public static int notification_action_tombstone = 2131558606;
        public static int notification_template_custom_big = 2131558650;
        public static int notification_template_icon_group = 2131558651;
        public static int notification_template_part_chronometer = 2131558655;
        public static int notification_template_part_time = 2131558656;

        private layout() {
        }
    }

    public static final class string {
        public static int common_google_play_services_enable_button = 2131886851;
        public static int common_google_play_services_enable_text = 2131886852;
        public static int common_google_play_services_enable_title = 2131886853;
        public static int common_google_play_services_install_button = 2131886854;
        public static int common_google_play_services_install_text = 2131886855;
        public static int common_google_play_services_install_title = 2131886856;
        public static int common_google_play_services_notification_channel_name = 2131886857;
        public static int common_google_play_services_notification_ticker = 2131886858;
        public static int common_google_play_services_unknown_issue = 2131886859;
        public static int common_google_play_services_unsupported_text = 2131886860;
        public static int common_google_play_services_update_button = 2131886861;
        public static int common_google_play_services_update_text = 2131886862;
        public static int common_google_play_services_update_title = 2131886863;
        public static int common_google_play_services_updating_text = 2131886864;
        public static int common_google_play_services_wear_update_text = 2131886865;
        public static int common_open_on_phone = 2131886869;
        public static int common_signin_button_text = 2131886878;
        public static int common_signin_button_text_long = 2131886879;
        public static int status_bar_notification_info_overflow = 2131888437;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952179;
        public static int TextAppearance_Compat_Notification_Info = 2131952180;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952182;
        public static int TextAppearance_Compat_Notification_Time = 2131952185;
        public static int TextAppearance_Compat_Notification_Title = 2131952187;
        public static int Widget_Compat_NotificationActionContainer = 2131952557;
        public static int Widget_Compat_NotificationActionText = 2131952558;
        public static int Widget_Support_CoordinatorLayout = 2131952860;

        private style() {
        }
    }

    public static final class styleable {
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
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
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static int[] Capability = {2130969565, 2130969625};
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968635, 2130969232};
        public static int[] CoordinatorLayout = {2130969231, 2130969701};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969244, 2130969245, 2130969246, 2130969295, 2130969305, 2130969306};
        public static int[] FontFamily = {2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969120, 2130969130, 2130969131, 2130969132, 2130969903};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int[] LoadingImageView = {2130968810, 2130969177, 2130969178};
        public static int[] SignInButton = {2130968750, 2130968885, 2130969593};

        private styleable() {
        }
    }
}
