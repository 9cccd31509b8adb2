// Stand-in for app.core.signing.SignLogger.
package app.core.signing;

public class SignLogger {
}
