package com.quasarix.web;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_pic_player_wave = 2131232273;

    public static int ic_play_pause_pause = 2131232275;

    public static int ic_play_pause_play = 2131232276;

    public static int icon_1_common_24_px_pause = 2131231420;

    public static int icon_1_common_24_px_play = 2131231421;

    public static int icon_1_common_24_px_skip_left_able = 2131231422;

    public static int icon_1_common_24_px_skip_left_disable = 2131231423;

    public static int icon_1_common_24_px_skip_right_able = 2131231424;

    public static int icon_1_common_24_px_skip_right_disable = 2131231425;

    public static int icon_logo_24_px = 2131231536;

    public static int img_ai_pause = 2131231647;

    public static int media_background = 2131231775;
  }

  public static final class id {
    private id() {}

    public static int compose_view = 2131362002;

    public static int nf_char_view = 2131362423;
  }

  public static final class layout {
    private layout() {}

    public static int activity_qwerty_keypad = 2131558443;
  }

  public static final class string {
    private string() {}

    public static int dialog_network_retry = 2131888797;

    public static int ai_player_artist_title = 2131886383;

    public static int ai_player_end_message = 2131886384;

    public static int auth_tod_so_mb_title = 2131886437;

    public static int common_msg_error_ssl_cert = 2131886866;

    public static int dialog_duplicated_login_message = 2131886940;

    public static int dialog_network_error_description = 2131886947;

    public static int dialog_network_error_message = 2131886948;

    public static int dialog_network_error_retry_btn = 2131886949;

    public static int dialog_service_unavailable_message = 2131886956;

    public static int file_not_support_error = 2131887066;

    public static int quasarix_cert_important_not_available = 2131887768;

    public static int quasarix_cert_reissue_junior_text = 2131887770;

    public static int quasarix_cert_reissue_junior_title = 2131887771;

    public static int quasarix_name = 2131887804;

    public static int period_picker_title_once = 2131888078;

    public static int period_picker_title_repeat = 2131888079;

    public static int qwerty_password_auth_title = 2131888198;
  }
}
