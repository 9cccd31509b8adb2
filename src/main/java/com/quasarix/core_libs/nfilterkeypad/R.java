package com.quasarix.core_libs.nfilterkeypad;

/**
 * Resource IDs of the nFilter keypad module.
 */
public final class R {
    private R() {};

    public static final class color {
        
        private color() {}

        public static int color_F5F6F7 = 2131099784;
    }

    public static final class drawable {

        private drawable() {}

        public static int nf_bg = 2131231821;

        public static int nf_bg_edit_text = 2131231822;

        public static int nf_bg_edit_text_transparent = 2131231823;

        public static int nf_btn_key = 2131231824;	

        public static int nf_btn_key_bg = 2131231825;
        
        public static int nf_btn_key_bg_selector = 2131231826;

        public static int nf_btn_key_bubble_c = 2131231827;

        public static int nf_btn_key_bubble_l = 2131231828;

        public static int nf_btn_key_bubble_r = 2131231829;

        public static int nf_btn_key_change_bg = 2131231830;

        public static int nf_btn_key_change_bg_selector = 2131231831;

        public static int nf_btn_key_done = 2131231832;

        public static int nf_btn_key_done_bg_selector = 2131231833;

        public static int nf_btn_key_done_icon = 2131231834;

        public static int nf_btn_key_done_pressed = 2131231835;

        public static int nf_btn_key_fun_back = 2131231836;

        public static int nf_btn_key_fun_back_bg_selector = 2131231837;

        public static int nf_btn_key_fun_back_icon = 2131231838;

        public static int nf_btn_key_fun_back_icon_pressed = 2131231839;

        public static int nf_btn_key_fun_back_icon_selector = 2131231840;

        public static int nf_btn_key_fun_back_pressed = 2131231841;

        public static int nf_btn_key_fun_bg = 2131231842;

        public static int nf_btn_key_fun_bg_selector = 2131231843;

        public static int nf_btn_key_fun_change = 2131231844;

        public static int nf_btn_key_fun_change_icon = 2131231845;

        public static int nf_btn_key_fun_change_icon_pressed = 2131231846;

        public static int nf_btn_key_fun_change_icon_selector = 2131231847;

        public static int nf_btn_key_fun_change_pressed = 2131231848;

        public static int nf_btn_key_fun_english_icon = 2131231849;

        public static int nf_btn_key_fun_english_icon_on = 2131231850;

        public static int nf_btn_key_fun_english_icon_selector = 2131231851;

        public static int nf_btn_key_fun_replace = 2131231852;

        public static int nf_btn_key_fun_replace_icon = 2131231853;		

        public static int nf_btn_key_fun_replace_icon_pressed = 2131231854;

        public static int nf_btn_key_fun_replace_icon_selector = 2131231855;

        public static int nf_btn_key_fun_replace_pressed = 2131231856;

        public static int nf_btn_key_fun_shift = 2131231857;

        public static int nf_btn_key_fun_shift_bg_selector = 2131231858;

        public static int nf_btn_key_fun_shift_icon = 2131231859;

        public static int nf_btn_key_fun_shift_icon_dis = 2131231860;

        public static int nf_btn_key_fun_shift_icon_on = 2131231861;

        public static int nf_btn_key_fun_shift_pressed = 2131231862;

        public static int nf_btn_key_fun_space = 2131231863;

        public static int nf_btn_key_fun_space_icon = 2131231864;

        public static int nf_btn_key_fun_space_icon_pressed = 2131231865;

        public static int nf_btn_key_fun_space_icon_selector = 2131231866;

        public static int nf_btn_key_fun_space_pressed = 2131231867;

        public static int nf_btn_key_num_bg_selector = 2131231868;

        public static int nf_btn_key_num_fun_bg_selector = 2131231869;

        public static int nf_btn_key_pressed = 2131231870;

        public static int nf_btn_key_replace_bg = 2131231871;

        public static int nf_btn_key_replace_bg_selector = 2131231872;

        public static int nf_btn_key_serial_num_bg_selector = 2131231873;

        public static int nf_btn_key_space_bg = 2131231874;

        public static int nf_btn_key_space_bg_selector = 2131231875;

        public static int nf_btn_key_top_bg = 2131231876;

        public static int nf_btn_key_top_bg_selector = 2131231877;

        public static int nf_btn_key_up = 2131231878;

        public static int nf_btn_num_key = 2131231879;

        public static int nf_btn_num_key_bubble_c = 2131231880;

        public static int nf_btn_num_key_bubble_l = 2131231881;

        public static int nf_btn_num_key_bubble_r = 2131231882;

        public static int nf_btn_toolbar_done_selector = 2131231883;

        public static int nf_btn_toolbar_next_selector = 2131231884;

        public static int nf_btn_toolbar_paste_selector = 2131231885;

        public static int nf_btn_toolbar_prev_selector = 2131231886;

        public static int nf_cancel = 2131231887;

        public static int nf_cancel_bg = 2131231888;

        public static int nf_cancel_bg_pressed = 2131231889;

        public static int nf_cancel_bg_selector = 2131231890;

        public static int nf_custom_back_icon = 2131231891;

        public static int nf_custom_title_bottom = 2131231892;

        public static int nf_desc_bg = 2131231893;

        public static int nf_dot = 2131231894;

        public static int nf_edittext_cursor_shape = 2131231895;

        public static int nf_fun_top_bg = 2131231896;

        public static int nf_idcard_bar = 2131231897;

        public static int nf_la = 2131231898;

        public static int nf_la_p = 2131231899;

        public static int nf_lb = 2131231900;

        public static int nf_lb_p = 2131231901;

        public static int nf_lc = 2131231902;

        public static int nf_lc_p = 2131231903;

        public static int nf_ld = 2131231904;

        public static int nf_ld_p = 2131231905;

        public static int nf_le = 2131231906;

        public static int nf_le_p = 2131231907;

        public static int nf_lf = 2131231908;

        public static int nf_lf_p = 2131231909;

        public static int nf_lg = 2131231910;

        public static int nf_lg_p = 2131231911;

        public static int nf_lh = 2131231912;

        public static int nf_lh_p = 2131231913;

        public static int nf_li = 2131231914;

        public static int nf_li_p = 2131231915;

        public static int nf_lj = 2131231916;

        public static int nf_lj_p = 2131231917;

        public static int nf_lk = 2131231918;

        public static int nf_lk_p = 2131231919;

        public static int nf_ll = 2131231920;

        public static int nf_ll_p = 2131231921;

        public static int nf_lm = 2131231922;

        public static int nf_lm_p = 2131231923;

        public static int nf_ln = 2131231924;

        public static int nf_ln_p = 2131231925;

        public static int nf_lo = 2131231926;

        public static int nf_lo_p = 2131231927;

        public static int nf_logo = 2131231928;

        public static int nf_lp = 2131231929;

        public static int nf_lp_p = 2131231930;

        public static int nf_lq = 2131231931;

        public static int nf_lq_p = 2131231932;

        public static int nf_lr = 2131231933;

        public static int nf_lr_p = 2131231934;

        public static int nf_ls = 2131231935;

        public static int nf_ls_p = 2131231936;

        public static int nf_lt = 2131231937;

        public static int nf_lt_p = 2131231938;

        public static int nf_lu = 2131231939;

        public static int nf_lu_p = 2131231940;

        public static int nf_lv = 2131231941;

        public static int nf_lv_p = 2131231942;

        public static int nf_lw = 2131231943;

        public static int nf_lw_p = 2131231944;

        public static int nf_lx = 2131231945;

        public static int nf_lx_p = 2131231946;

        public static int nf_ly = 2131231947;

        public static int nf_ly_p = 2131231948;

        public static int nf_lz = 2131231949;

        public static int nf_lz_p = 2131231950;

        public static int nf_n0 = 2131231951;

        public static int nf_n0_p = 2131231952;

        public static int nf_n1 = 2131231953;

        public static int nf_n1_p = 2131231954;

        public static int nf_n2 = 2131231955;

        public static int nf_n2_p = 2131231956;

        public static int nf_n3 = 2131231957;

        public static int nf_n3_p = 2131231958;

        public static int nf_n4 = 2131231959;

        public static int nf_n4_p = 2131231960;

        public static int nf_n5 = 2131231961;

        public static int nf_n5_p = 2131231962;

        public static int nf_n6 = 2131231963;

        public static int nf_n6_p = 2131231964;

        public static int nf_n7 = 2131231965;

        public static int nf_n7_p = 2131231966;

        public static int nf_n8 = 2131231967;

        public static int nf_n8_p = 2131231968;

        public static int nf_n9 = 2131231969;

        public static int nf_n9_p = 2131231970;

        public static int nf_network_setting = 2131231971;

        public static int nf_next = 2131231972;

        public static int nf_np0 = 2131231973;

        public static int nf_np0_pressed = 2131231974;

        public static int nf_np1 = 2131231975;

        public static int nf_np1_pressed = 2131231976;

        public static int nf_np2 = 2131231977;

        public static int nf_np2_pressed = 2131231978;

        public static int nf_np3 = 2131231979;

        public static int nf_np3_pressed = 2131231980;

        public static int nf_np4 = 2131231981;

        public static int nf_np4_pressed = 2131231982;

        public static int nf_np5 = 2131231983;

        public static int nf_np5_pressed = 2131231984;

        public static int nf_np6 = 2131231985;

        public static int nf_np6_pressed = 2131231986;

        public static int nf_np7 = 2131231987;

        public static int nf_np7_pressed = 2131231988;

        public static int nf_np8 = 2131231989;

        public static int nf_np8_pressed = 2131231990;

        public static int nf_np9 = 2131231991;

        public static int nf_np9_pressed = 2131231992;

        public static int nf_np_back = 2131231993;

        public static int nf_np_back_icon = 2131231994;

        public static int nf_np_bg = 2131231995;

        public static int nf_np_btn_key = 2131231996;

        public static int nf_np_btn_key_fun = 2131231997;

        public static int nf_np_icon_backspace = 2131231998;

        public static int nf_np_icon_confirm = 2131231999;

        public static int nf_np_replace = 2131232000;

        public static int nf_np_replace_icon = 2131232001;

        public static int nf_ok = 2131232002;

        public static int nf_ok_bg = 2131232003;

        public static int nf_ok_bg_pressed = 2131232004;

        public static int nf_ok_bg_selector = 2131232005;

        public static int nf_s0 = 2131232006;

        public static int nf_s0_p = 2131232007;

        public static int nf_s1 = 2131232008;

        public static int nf_s10 = 2131232009;

        public static int nf_s10_p = 2131232010;

        public static int nf_s11 = 2131232011;

        public static int nf_s11_p = 2131232012;

        public static int nf_s12 = 2131232013;

        public static int nf_s12_p = 2131232014;

        public static int nf_s13 = 2131232015;

        public static int nf_s13_p = 2131232016;

        public static int nf_s14 = 2131232017;

        public static int nf_s14_p = 2131232018;

        public static int nf_s15 = 2131232019;

        public static int nf_s15_p = 2131232020;

        public static int nf_s16 = 2131232021;

        public static int nf_s16_p = 2131232022;

        public static int nf_s17 = 2131232023;

        public static int nf_s17_p = 2131232024;

        public static int nf_s18 = 2131232025;

        public static int nf_s18_p = 2131232026;

        public static int nf_s19 = 2131232027;

        public static int nf_s19_p = 2131232028;

        public static int nf_s1_p = 2131232029;

        public static int nf_s2 = 2131232030;

        public static int nf_s20 = 2131232031;

        public static int nf_s20_p = 2131232032;

        public static int nf_s21 = 2131232033;

        public static int nf_s21_p = 2131232034;

        public static int nf_s22 = 2131232035;

        public static int nf_s22_p = 2131232036;

        public static int nf_s23 = 2131232037;

        public static int nf_s23_p = 2131232038;

        public static int nf_s24 = 2131232039;

        public static int nf_s24_p = 2131232040;

        public static int nf_s25 = 2131232041;

        public static int nf_s25_p = 2131232042;

        public static int nf_s26 = 2131232043;

        public static int nf_s26_p = 2131232044;

        public static int nf_s27 = 2131232045;

        public static int nf_s27_p = 2131232046;

        public static int nf_s28 = 2131232047;

        public static int nf_s28_p = 2131232048;

        public static int nf_s29 = 2131232049;

        public static int nf_s29_p = 2131232050;

        public static int nf_s2_p = 2131232051;

        public static int nf_s3 = 2131232052;

        public static int nf_s30 = 2131232053;

        public static int nf_s30_p = 2131232054;

        public static int nf_s31 = 2131232055;

        public static int nf_s31_p = 2131232056;

        public static int nf_s32 = 2131232057;

        public static int nf_s32_p = 2131232058;

        public static int nf_s33 = 2131232059;

        public static int nf_s33_p = 2131232060;

        public static int nf_s34 = 2131232061;

        public static int nf_s34_p = 2131232062;

        public static int nf_s35 = 2131232063;

        public static int nf_s35_p = 2131232064;

        public static int nf_s3_p = 2131232065;

        public static int nf_s4 = 2131232066;

        public static int nf_s4_p = 2131232067;

        public static int nf_s5 = 2131232068;

        public static int nf_s5_p = 2131232069;

        public static int nf_s6 = 2131232070;

        public static int nf_s6_p = 2131232071;

        public static int nf_s7 = 2131232072;

        public static int nf_s7_p = 2131232073;

        public static int nf_s8 = 2131232074;

        public static int nf_s8_p = 2131232075;

        public static int nf_s9 = 2131232076;

        public static int nf_s9_p = 2131232077;

        public static int nf_serial_bg_secret = 2131232078;

        public static int nf_serial_num0 = 2131232079;

        public static int nf_serial_num0_pressed = 2131232080;

        public static int nf_serial_num1 = 2131232081;

        public static int nf_serial_num1_pressed = 2131232082;

        public static int nf_serial_num2 = 2131232083;

        public static int nf_serial_num2_pressed = 2131232084;

        public static int nf_serial_num3 = 2131232085;

        public static int nf_serial_num3_pressed = 2131232086;

        public static int nf_serial_num4 = 2131232087;

        public static int nf_serial_num4_pressed = 2131232088;

        public static int nf_serial_num5 = 2131232089;

        public static int nf_serial_num5_pressed = 2131232090;

        public static int nf_serial_num6 = 2131232091;

        public static int nf_serial_num6_pressed = 2131232092;

        public static int nf_serial_num7 = 2131232093;

        public static int nf_serial_num7_pressed = 2131232094;

        public static int nf_serial_num8 = 2131232095;

        public static int nf_serial_num8_pressed = 2131232096;

        public static int nf_serial_num9 = 2131232097;

        public static int nf_serial_num9_pressed = 2131232098;

        public static int nf_serial_num_bg = 2131232099;

        public static int nf_serial_num_delete = 2131232100;

        public static int nf_serial_num_delete_pressed = 2131232101;

        public static int nf_serial_num_delete_selector = 2131232102;

        public static int nf_serial_num_empty = 2131232103;

        public static int nf_serial_num_key = 2131232104;

        public static int nf_serial_num_key_done_bg_selector = 2131232105;

        public static int nf_serial_num_key_fun2_ = 2131232106;

        public static int nf_serial_num_key_fun2_bg_selector = 2131232107;

        public static int nf_serial_num_key_fun3 = 2131232108;

        public static int nf_serial_num_key_fun3_bg_selector = 2131232109;

        public static int nf_serial_num_key_n = 2131232110;

        public static int nf_serial_num_key_p = 2131232111;

        public static int nf_serial_num_key_pressed = 2131232112;

        public static int nf_serial_num_key_replace2 = 2131232113;

        public static int nf_serial_num_key_replace2_pressed = 2131232114;

        public static int nf_serial_num_ok = 2131232115;

        public static int nf_serial_num_ok_bg = 2131232116;

        public static int nf_serial_num_ok_bg_pressed = 2131232117;

        public static int nf_serial_num_replace = 2131232118;

        public static int nf_serial_num_replace_pressed = 2131232119;

        public static int nf_serial_num_replace_selector = 2131232120;

        public static int nf_snf_bg_secret = 2131232121;

        public static int nf_toolbar_bg = 2131232122;

        public static int nf_toolbar_done = 2131232123;

        public static int nf_toolbar_next = 2131232124;

        public static int nf_toolbar_paste = 2131232125;

        public static int nf_toolbar_prev = 2131232126;

        public static int nf_topbar_bg = 2131232127;

        public static int nf_topbar_logo = 2131232128;

        public static int nf_ua = 2131232129;

        public static int nf_ua_p = 2131232130;

        public static int nf_ub = 2131232131;

        public static int nf_ub_p = 2131232132;

        public static int nf_uc = 2131232133;

        public static int nf_uc_p = 2131232134;

        public static int nf_ud = 2131232135;

        public static int nf_ud_p = 2131232136;

        public static int nf_ue = 2131232137;

        public static int nf_ue_p = 2131232138;

        public static int nf_uf = 2131232139;

        public static int nf_uf_p = 2131232140;

        public static int nf_ug = 2131232141;

        public static int nf_ug_p = 2131232142;

        public static int nf_uh = 2131232143;

        public static int nf_uh_p = 2131232144;

        public static int nf_ui = 2131232145;
        public static int nf_ui_p = 2131232146;

        public static int nf_uj = 2131232147;

        public static int nf_uj_p = 2131232148;

        public static int nf_uk = 2131232149;

        public static int nf_uk_p = 2131232150;

        public static int nf_ul = 2131232151;

        public static int nf_ul_p = 2131232152;

        public static int nf_um = 2131232153;

        public static int nf_um_p = 2131232154;

        public static int nf_un = 2131232155;

        public static int nf_un_p = 2131232156;

        public static int nf_uo = 2131232157;

        public static int nf_uo_p = 2131232158;

        public static int nf_up = 2131232159;

        public static int nf_up_p = 2131232160;

        public static int nf_uq = 2131232161;

        public static int nf_uq_p = 2131232162;

        public static int nf_ur = 2131232163;

        public static int nf_ur_p = 2131232164;

        public static int nf_us = 2131232165;

        public static int nf_us_p = 2131232166;

        public static int nf_ut = 2131232167;

        public static int nf_ut_p = 2131232168;

        public static int nf_uu = 2131232169;

        public static int nf_uu_p = 2131232170;

        public static int nf_uv = 2131232171;

        public static int nf_uv_p = 2131232172;

        public static int nf_uw = 2131232173;

        public static int nf_uw_p = 2131232174;

        public static int nf_ux = 2131232175;

        public static int nf_ux_p = 2131232176;

        public static int nf_uy = 2131232177;

        public static int nf_uy_p = 2131232178;

        public static int nf_uz = 2131232179;

        public static int nf_uz_p = 2131232180;

        public static int icon_common_7_24_px_refresh_gray = 2131231512;
    }

    public static final class id {

        private id() {}

        public static int nf_alert_message = 2131362402;

        public static int nf_alert_toggle = 2131362403;

        public static int nf_char_activity = 2131362404;

        public static int nf_char_bg = 2131362405;

        public static int nf_char_cancel = 2131362406;

        public static int nf_char_custom_logo = 2131362407;

        public static int nf_char_desc = 2131362408;

        public static int nf_char_desc_second = 2131362409;

        public static int nf_char_editText = 2131362410;

        public static int nf_char_inputbox_layout = 2131362411;

        public static int nf_char_keypad_parent = 2131362412;

        public static int nf_char_layout = 2131362413;

        public static int nf_char_logo = 2131362414;

        public static int nf_char_logo_bottom_line = 2131362415;

        public static int nf_char_logo_image = 2131362416;

        public static int nf_char_logo_title = 2131362417;

        public static int nf_char_network_setting = 2131362418;

        public static int nf_char_ok = 2131362419;

        public static int nf_char_okcancel_layout = 2131362420;

        public static int nf_char_top_layout = 2131362421;

        public static int nf_char_top_parent_layout = 2131362422;

        public static int nf_char_view = 2131362423;

        public static int nf_custom_btn_back = 2131362424;

        public static int nf_custom_title_desc = 2131362425;

        public static int nf_divider = 2131362426;

        public static int nf_editView_3 = 2131362427;

        public static int nf_editView_3_0 = 2131362428;

        public static int nf_editView_3_1 = 2131362429;

        public static int nf_editView_3_2 = 2131362430;

        public static int nf_editView_4 = 2131362431;

        public static int nf_editView_4_0 = 2131362432;

        public static int nf_editView_4_1 = 2131362433;

        public static int nf_editView_4_2 = 2131362434;

        public static int nf_editView_4_3 = 2131362435;

        public static int nf_editView_6 = 2131362436;

        public static int nf_editView_6_0 = 2131362437;

        public static int nf_editView_6_1 = 2131362438;

        public static int nf_editView_6_2 = 2131362439;

        public static int nf_editView_6_3 = 2131362440;

        public static int nf_editView_6_4 = 2131362441;

        public static int nf_editView_6_5 = 2131362442;

        public static int nf_editView_dot_left_2 = 2131362443;

        public static int nf_editView_dot_left_2_0 = 2131362444;

        public static int nf_editView_dot_left_2_1 = 2131362445;

        public static int nf_editView_dot_right_2 = 2131362446;

        public static int nf_editView_dot_right_2_0 = 2131362447;

        public static int nf_editView_dot_right_2_1 = 2131362448;

        public static int nf_editView_serial_number_8 = 2131362449;

        public static int nf_editView_serial_number_8_0 = 2131362450;

        public static int nf_editView_serial_number_8_1 = 2131362451;

        public static int nf_editView_serial_number_8_2 = 2131362452;

        public static int nf_editView_serial_number_8_3 = 2131362453;

        public static int nf_editView_serial_number_8_4 = 2131362454;

        public static int nf_editView_serial_number_8_5 = 2131362455;

        public static int nf_editView_serial_number_8_6 = 2131362456;

        public static int nf_editView_serial_number_8_7 = 2131362457;

        public static int nf_fun_bottom_key_done = 2131362458;

        public static int nf_fun_bottom_serial_done = 2131362459;

        public static int nf_fun_key_change = 2131362460;

        public static int nf_fun_key_delete = 2131362461;

        public static int nf_fun_key_done = 2131362462;

        public static int nf_fun_key_next = 2131362463;

        public static int nf_fun_key_np_done = 2131362464;

        public static int nf_fun_key_np_next = 2131362465;

        public static int nf_fun_key_np_pre = 2131362466;

        public static int nf_fun_key_pre = 2131362467;

        public static int nf_fun_key_replace = 2131362468;

        public static int nf_fun_key_serial_done = 2131362469;

        public static int nf_fun_key_serial_next = 2131362470;

        public static int nf_fun_key_serial_paste = 2131362471;

        public static int nf_fun_key_serial_pre = 2131362472;

        public static int nf_fun_key_shift = 2131362473;

        public static int nf_fun_key_space = 2131362474;

        public static int nf_fun_key_special = 2131362475;

        public static int nf_fun_np_top = 2131362476;

        public static int nf_fun_serial_delete = 2131362477;

        public static int nf_fun_serial_imageView = 2131362478;

        public static int nf_fun_serial_replace = 2131362479;

        public static int nf_fun_serial_top = 2131362480;

        public static int nf_fun_top = 2131362481;

        public static int nf_idcard_bar = 2131362482;

        public static int nf_key_1 = 2131362483;

        public static int nf_key_10 = 2131362484;

        public static int nf_key_11 = 2131362485;

        public static int nf_key_12 = 2131362486;

        public static int nf_key_13 = 2131362487;

        public static int nf_key_14 = 2131362488;

        public static int nf_key_15 = 2131362489;

        public static int nf_key_16 = 2131362490;

        public static int nf_key_17 = 2131362491;

        public static int nf_key_18 = 2131362492;

        public static int nf_key_19 = 2131362493;

        public static int nf_key_2 = 2131362494;

        public static int nf_key_20 = 2131362495;

        public static int nf_key_21 = 2131362496;

        public static int nf_key_22 = 2131362497;

        public static int nf_key_23 = 2131362498;

        public static int nf_key_24 = 2131362499;

        public static int nf_key_25 = 2131362500;

        public static int nf_key_26 = 2131362501;

        public static int nf_key_27 = 2131362502;

        public static int nf_key_28 = 2131362503;

        public static int nf_key_29 = 2131362504;

        public static int nf_key_3 = 2131362505;

        public static int nf_key_30 = 2131362506;

        public static int nf_key_31 = 2131362507;

        public static int nf_key_32 = 2131362508;

        public static int nf_key_33 = 2131362509;

        public static int nf_key_34 = 2131362510;

        public static int nf_key_35 = 2131362511;

        public static int nf_key_36 = 2131362512;

        public static int nf_key_4 = 2131362513;

        public static int nf_key_5 = 2131362514;

        public static int nf_key_6 = 2131362515;

        public static int nf_key_7 = 2131362516;

        public static int nf_key_8 = 2131362517;

        public static int nf_key_9 = 2131362518;

        public static int nf_key_fun = 2131362519;

        public static int nf_key_np1 = 2131362520;

        public static int nf_key_np10 = 2131362521;

        public static int nf_key_np2 = 2131362522;

        public static int nf_key_np3 = 2131362523;

        public static int nf_key_np4 = 2131362524;

        public static int nf_key_np5 = 2131362525;

        public static int nf_key_np6 = 2131362526;

        public static int nf_key_np7 = 2131362527;

        public static int nf_key_np8 = 2131362528;

        public static int nf_key_np9 = 2131362529;

        public static int nf_key_row_1 = 2131362530;

        public static int nf_key_row_2 = 2131362531;

        public static int nf_key_row_3 = 2131362532;

        public static int nf_key_row_4 = 2131362533;

        public static int nf_key_row_np1 = 2131362534;

        public static int nf_key_row_np2 = 2131362535;

        public static int nf_key_row_np3 = 2131362536;

        public static int nf_key_row_np4 = 2131362537;

        public static int nf_key_row_serial1 = 2131362538;

        public static int nf_key_row_serial2 = 2131362539;

        public static int nf_key_row_serial3 = 2131362540;

        public static int nf_key_row_serial4 = 2131362541;

        public static int nf_key_serial = 2131362542;

        public static int nf_key_serial1 = 2131362543;

        public static int nf_key_serial10 = 2131362544;

        public static int nf_key_serial11 = 2131362545;

        public static int nf_key_serial12 = 2131362546;

        public static int nf_key_serial2 = 2131362547;

        public static int nf_key_serial3 = 2131362548;

        public static int nf_key_serial4 = 2131362549;

        public static int nf_key_serial5 = 2131362550;

        public static int nf_key_serial6 = 2131362551;

        public static int nf_key_serial7 = 2131362552;

        public static int nf_key_serial8 = 2131362553;

        public static int nf_key_serial9 = 2131362554;

        public static int nf_np_fun_key_delete = 2131362555;

        public static int nf_np_fun_key_delete_l = 2131362556;

        public static int nf_np_fun_key_done = 2131362557;

        public static int nf_np_fun_key_replace = 2131362558;

        public static int nf_np_fun_key_replace_text = 2131362559;

        public static int nf_num_activity = 2131362560;

        public static int nf_num_cancel = 2131362561;

        public static int nf_num_custom_editview = 2131362562;

        public static int nf_num_custom_logo = 2131362563;

        public static int nf_num_desc = 2131362564;

        public static int nf_num_desc_second = 2131362565;

        public static int nf_num_dot_left = 2131362566;

        public static int nf_num_dot_right = 2131362567;

        public static int nf_num_editText = 2131362568;

        public static int nf_num_editText_02 = 2131362569;

        public static int nf_num_inputbox_layout = 2131362570;

        public static int nf_num_keypad_parent = 2131362571;

        public static int nf_num_layout = 2131362572;

        public static int nf_num_logo = 2131362573;

        public static int nf_num_logo_bottom_line = 2131362574;

        public static int nf_num_logo_image = 2131362575;

        public static int nf_num_logo_title = 2131362576;

        public static int nf_num_network_setting = 2131362577;

        public static int nf_num_ok = 2131362578;

        public static int nf_num_okcancel_layout = 2131362579;

        public static int nf_num_top_layout = 2131362580;

        public static int nf_num_top_parent_layout = 2131362581;

        public static int nf_num_view = 2131362582;

        public static int nf_serial_num_activity = 2131362583;

        public static int nf_serial_num_cancel = 2131362584;

        public static int nf_serial_num_custom_editview = 2131362585;

        public static int nf_serial_num_custom_logo = 2131362586;

        public static int nf_serial_num_desc = 2131362587;

        public static int nf_serial_num_desc_second = 2131362588;

        public static int nf_serial_num_dot_left = 2131362589;

        public static int nf_serial_num_dot_right = 2131362590;

        public static int nf_serial_num_editText = 2131362591;

        public static int nf_serial_num_editText_02 = 2131362592;

        public static int nf_serial_num_inputbox_layout = 2131362593;

        public static int nf_serial_num_keypad_parent = 2131362594;

        public static int nf_serial_num_layout = 2131362595;

        public static int nf_serial_num_logo = 2131362596;

        public static int nf_serial_num_logo_bottom_line = 2131362597;

        public static int nf_serial_num_logo_image = 2131362598;

        public static int nf_serial_num_logo_title = 2131362599;

        public static int nf_serial_num_network_setting = 2131362600;

        public static int nf_serial_num_ok = 2131362601;

        public static int nf_serial_num_okcancel_layout = 2131362602;

        public static int nf_serial_num_top_layout = 2131362603;

        public static int nf_serial_num_top_parent_layout = 2131362604;

        public static int popup_bg = 2131362685;

        public static int popup_char = 2131362686;

        public static int popup_element = 2131362687;
    }

    public static final class layout {

        private layout() {}

        public static int nfilter_char_key_view = 2131558594;

        public static int nfilter_char_layout = 2131558595;

        public static int nfilter_char_tooltip_view = 2131558596;

        public static int nfilter_custom_editview = 2131558597;

        public static int nfilter_custom_logo = 2131558598;

        public static int nfilter_dialog_layout = 2131558599;

        public static int nfilter_num_key_view = 2131558600;

        public static int nfilter_num_key_view_mpay = 2131558601;

        public static int nfilter_num_layout = 2131558602;

        public static int nfilter_num_serial_key_view = 2131558603;

        public static int nfilter_num_serial_layout = 2131558604;
    }

    public static final class string {

        private string() {}

        public static int nfilter_refresh_button_description = 2131887976;

        public static int nfilter_description_shift_on = 2131887975;

        public static int nfilter_description_shift_off = 2131887974;

        public static int nfilter_description_change_alphabet = 2131887972;

        public static int nfilter_description_change_special = 2131887973;
    }
}
