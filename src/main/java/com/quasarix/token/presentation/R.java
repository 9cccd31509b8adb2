package com.quasarix.token.presentation;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int token_expired_popup_main = 2131888605;

    public static int token_expired_popup_main_description = 2131888606;

    public static int token_expired_timer_btn_login_extend = 2131888607;

    public static int token_expired_timer_btn_logout = 2131888608;

    public static int token_expired_timer_dialog_first_line = 2131888609;

    public static int token_expired_timer_dialog_second_line = 2131888610;

    public static int token_expired_timer_dialog_title = 2131888611;
  }
}
