package com.quasarix.health.data;

public final class R {
  private R() {
  }
}
