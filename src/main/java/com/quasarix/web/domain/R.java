package com.quasarix.web.domain;

public final class R {

  public static final class string {

    public static int popup_obtain_jelly = 2131888130;

    public static int popup_show_mission = 2131888131;

    public static int popup_success_mission = 2131888132;

    private string() {
    }
  }

  private R() {
  }
}
