package com.quasarix.autologin.presentation;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int image_l_login = 2131231629;

    private drawable() {
    }
  }

  public static final class string {
    public static int autologin_setting_cancel_btn = 2131886447;

    public static int autologin_setting_message = 2131886448;

    public static int autologin_setting_ok_btn = 2131886449;

    public static int autologin_setting_title = 2131886450;

    private string() {
    }
  }
}
