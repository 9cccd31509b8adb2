// Stand-in for app.barcode.BarcodeCipher.
package app.barcode;

public class BarcodeCipher {
}
