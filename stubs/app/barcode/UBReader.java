// Stand-in for app.barcode.UBReader (UB barcode SDK, not on any public registry): reads the payload of a UB
// QR code, a raw DEFLATE stream of UTF-8 text (the format app.compress.Decompressor writes). The SDK's
// key-bound decryption for a family id/code is not rebuilt: payloads that do not inflate are invalid.
package app.barcode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class UBReader {
    private final String packageName;
    private final String famId;
    private final String famCode;

    public UBReader(String packageName, String famId, String famCode) {
        this.packageName = packageName;
        this.famId = famId;
        this.famCode = famCode;
    }

    public String decode(byte[] input) throws DataFormatException {
        return new String(inflate(input), StandardCharsets.UTF_8);
    }

    public boolean isValid(byte[] input) {
        try {
            return inflate(input).length > 0;
        } catch (DataFormatException e) {
            return false;
        }
    }

    private static byte[] inflate(byte[] input) throws DataFormatException {
        Inflater inflater = new Inflater(true);
        inflater.setInput(input);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[2048];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("Truncated barcode data");
                }
                out.write(buf, 0, n);
            }
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
