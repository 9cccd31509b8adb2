// Stand-in for com.samsung.android.sdk.healthdata.HealthDataUtil (Samsung Health Data SDK, not on any public registry).: decodes the structured (gzip-compressed JSON array) blobs that the platform stores.
package com.samsung.android.sdk.healthdata;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class HealthDataUtil {
    private HealthDataUtil() {
    }

    public static <T> List<T> getStructuredDataList(byte[] blob, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (blob == null) {
            return list;
        }
        String json;
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(blob))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            json = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid structured data", e);
        }
        Gson gson = new Gson();
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement e : array) {
            list.add(gson.fromJson(e, type));
        }
        return list;
    }
}
