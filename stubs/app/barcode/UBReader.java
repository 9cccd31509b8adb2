// Stand-in for app.barcode.UBReader.
package app.barcode;

public class UBReader {
}
