// Stand-in for kr.co.brivelor.kiiLib.ImageConverter (the face-liveness SDK's image encoder, not on any public
// registry): encodes a face image as JPEG bytes.
package kr.co.brivelor.kiiLib;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

public class ImageConverter {
    private static final int QUALITY = 90;

    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return out.toByteArray();
    }

    public byte[] convert(Bitmap bitmap) {
        return convertToBytes(bitmap);
    }
}
