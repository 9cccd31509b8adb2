package com.quasarix.health.domain;

public final class R {
  private R() {
  }
}
