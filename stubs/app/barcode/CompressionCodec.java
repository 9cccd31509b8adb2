// Stand-in for app.barcode.CompressionCodec.
package app.barcode;

public class CompressionCodec {
}
