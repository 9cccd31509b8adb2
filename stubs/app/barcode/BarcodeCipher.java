// Stand-in for app.barcode.BarcodeCipher (UB barcode SDK interface, not on any public registry).
package app.barcode;

public interface BarcodeCipher {
    byte[] encrypt(byte[] input);

    byte[] decrypt(byte[] input);

    String encrypt(String input);

    String decrypt(String input);
}
