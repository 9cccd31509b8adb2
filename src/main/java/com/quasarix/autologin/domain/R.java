package com.quasarix.autologin.domain;

public final class R {
  private R() {
  }
}
