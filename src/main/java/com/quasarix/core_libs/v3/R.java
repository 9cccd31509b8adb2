package com.quasarix.core_libs.v3;

public final class R {
  private R() {
  }
}
