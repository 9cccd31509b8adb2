package unnamed;

/**
 * Provision of the E2E response interceptor (decrypts bodies, records response cookies).
 */
public final class RetryInterceptorFactory {
  private RetryInterceptorFactory() {
  }

  public static E2EResponseInterceptor provideRetryInterceptor(E2EKeyManager e2eKeyManager,
      CookieStore cookieStore) {
    return new E2EResponseInterceptor(e2eKeyManager, cookieStore);
  }
}
