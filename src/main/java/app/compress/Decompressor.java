/*
 * Compresses and decompresses byte arrays with raw DEFLATE, since both Deflater and Inflater are
 * built with nowrap set to true, so there is no zlib header or checksum. Both directions drain
 * through a fixed 2048-byte buffer into a growing output stream. Both return null for null input,
 * and give up with null after ten calls that produce no bytes.
 */
package app.compress;

import app.barcode.CompressionCodec;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class Decompressor implements CompressionCodec {
    private static final int BUFFER_SIZE = 2048;

    //implement the deflater
    @Override
    public byte[] compress(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // Level 6 is the middle compression level. The nowrap flag must match the Inflater in
        // decompress, which also uses raw mode.
        Deflater deflater = new Deflater(6, true);
        deflater.setStrategy(Deflater.DEFAULT_STRATEGY);
        deflater.setInput(bytes);
        deflater.finish();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        // Empty deflate calls are counted over the whole loop, not in a row, and the tenth makes
        // the method return null.
        int retryCount = 10;
        while (!deflater.finished()) {
            int bytesInflated = deflater.deflate(buffer);
            if (bytesInflated < 1) {
                retryCount--;
                if (retryCount < 1) {
                    return null;
                } else {
                    continue;
                }
            }
            outputStream.write(buffer, 0, bytesInflated);
        }
        deflater.end();
        return outputStream.toByteArray();
    }

    @Override
    public byte[] decompress(byte[] bytes) throws Exception {
        if (bytes == null) {
            return null;
        }
        // Raw mode means the input must be bare DEFLATE data, as compress produces.
        Inflater inflater = new Inflater(true);
        try {
            inflater.reset();
            inflater.setInput(bytes);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            int retryCount = 10;
            // If the input ends before the final block, inflate keeps returning 0. The tenth such
            // call returns null, while malformed data makes inflate throw DataFormatException to
            // the caller.
            while (!inflater.finished()) {
                int bytesInflated = inflater.inflate(buffer);
                if (bytesInflated < 1) {
                    retryCount--;
                    if (retryCount < 1) {
                        return null;
                    } else {
                        continue;
                    }
                }
                outputStream.write(buffer, 0, bytesInflated);
            }
            return outputStream.toByteArray();
        } finally {
            // Runs on every exit, including the null return and exceptions, so the native zlib
            // memory is always released.
            inflater.end();
        }
    }
}
