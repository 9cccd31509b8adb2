// Stand-in for com.zenrerix.nlogger.commons.utils.FileUtils (Zenrerix NLogger analytics SDK, not on any public registry): reads an asset file as UTF-8 text.
package com.zenrerix.nlogger.commons.utils;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtils {
    private FileUtils() {
    }

    /** The text of the asset, or null when it cannot be read. */
    public static String getFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.error("asset " + assetName + ": " + e.getMessage());
            return null;
        }
    }
}
