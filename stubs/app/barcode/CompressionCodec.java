// Stand-in for app.barcode.CompressionCodec (UB barcode SDK interface, not on any public registry).
package app.barcode;

public interface CompressionCodec {
    byte[] compress(byte[] input);

    byte[] decompress(byte[] input) throws Exception;
}
