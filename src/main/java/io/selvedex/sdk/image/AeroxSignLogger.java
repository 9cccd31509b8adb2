/*
 * Loads a bitmap from a string location scaled down by a power of two toward a requested size,
 * where the location is either opened over an HttpURLConnection or read as a raw drawable
 * resource. decode gets a stream from openStream, reads only the image bounds, picks a sample size
 * with calculateInSampleSize, then rewinds or reopens the stream for the real decode. openStream
 * stores any HTTP connection on the LogCallback it is given, so decode can disconnect it when it
 * finishes.
 */
package io.selvedex.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.imagesource.ContentLengthInputStream;
import io.selvedex.sdk.imagesource.ImageScheme;
import io.selvedex.sdk.imagesource.LogCallback;
import io.selvedex.sdk.network.NetworkRequest;
import io.selvedex.sdk.stream.StreamUtils;
import io.selvedex.sdk.utils.HttpConnectionUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

public final class AeroxSignLogger {
    public final Context context;

    public AeroxSignLogger(Context context) {
        this.context = context;
    }

    /**
     * Returns null when openStream yields no stream, for example when the drawable resource could
     * not be opened.
     */
    public final Bitmap decode(String str, int reqWidth, int reqHeight) throws IOException {
        LogCallback callback = new LogCallback(this.context);
        InputStream stream = openStream(str, callback);
        if (stream == null) {
            AbxLog.d("imageStream is null", true);
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, but it
            // consumes bytes from the stream, so the stream must be rewound or reopened before the
            // second decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            // Rewind the stream if possible, otherwise open it again
            boolean rewound = false;
            // If reset throws, the exception is swallowed and the fallback below reopens the
            // location, which repeats any network request.
            if (stream.markSupported()) {
                try {
                    stream.reset();
                    rewound = true;
                } catch (IOException ignored) {
                }
            }
            if (!rewound) {
                StreamUtils.closeQuietly(stream);
                stream = openStream(str, callback);
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            if (bitmap == null) {
                AbxLog.e("can't decode image", true);
            } else {
                AbxLog.d("bitmap size - width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight(), true);
            }
            return bitmap;
        } finally {
            StreamUtils.closeQuietly(stream);
            HttpURLConnection httpURLConnection = callback.connection;
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    public static InputStream openStream(String str, LogCallback logCallback) throws IOException {
        ImageScheme imageScheme = null;
        if (str != null) {
            ImageScheme[] imageSchemeValues = ImageScheme.values();
            int length = imageSchemeValues.length;
            for (int i = 0; i < length; i++) {
                ImageScheme candidate = imageSchemeValues[i];
                // Locale.US keeps case folding independent of the device locale; the first
                // constant in declaration order whose prefix matches wins.
                if (str.toLowerCase(Locale.US).startsWith(candidate.prefix)) {
                    imageScheme = candidate;
                    break;
                }
            }
        }
        if (imageScheme == null) {
            imageScheme = ImageScheme.UNKNOWN;
        }
        int ordinal = imageScheme.ordinal();
        InputStream stream = null;
        if (ordinal == 0 || ordinal == 1) {
            logCallback.connection = HttpConnectionUtils.createConnection(str, NetworkRequest.Method.GET, null);
            // Follow up to 5 redirects
            for (int redirects = 0; logCallback.connection.getResponseCode() / 100 == 3 && redirects < 5; redirects++) {
                HttpURLConnection previous = logCallback.connection;
                String location = previous.getHeaderField("Location");
                previous.disconnect();
                logCallback.connection = HttpConnectionUtils.createConnection(location, NetworkRequest.Method.GET, null);
            }
            InputStream inputStream;
            try {
                inputStream = logCallback.connection.getInputStream();
            } catch (IOException e) {
                // Drain the error stream before rethrowing
                InputStream errorStream = logCallback.connection.getErrorStream();
                if (errorStream != null) {
                    byte[] buffer = new byte[32768];
                    try {
                        while (errorStream.read(buffer, 0, 32768) != -1) {
                        }
                    } catch (IOException ignored) {
                    } finally {
                        StreamUtils.closeQuietly(errorStream);
                    }
                }
                throw e;
            }
            // Every status other than 200 is rejected, including other 2xx codes, and the open
            // body stream is closed first.
            if (logCallback.connection.getResponseCode() != 200) {
                StreamUtils.closeQuietly(inputStream);
                throw new IOException("Image request failed with response code " + logCallback.connection.getResponseCode());
            }
            int contentLength = logCallback.connection.getContentLength();
            // getContentLength returns -1 when the server sends no length, and that value is
            // passed on unchanged.
            stream = new ContentLengthInputStream(new BufferedInputStream(inputStream, 32768), contentLength);
        } else {
            if (ordinal != 5) {
                throw new UnsupportedOperationException("doesn't supported uri. " + str);
            }
            ImageScheme drawableScheme = ImageScheme.DRAWABLE;
            if (!str.toLowerCase(Locale.US).startsWith(drawableScheme.prefix)) {
                throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected scheme [%2$s]", str, drawableScheme.name));
            }
            // Everything after the drawable prefix must be a decimal resource id; a non-numeric
            // suffix makes parseInt throw NumberFormatException.
            int resourceId = Integer.parseInt(str.substring(drawableScheme.prefix.length()));
            try {
                stream = logCallback.context.getResources().openRawResource(resourceId);
            } catch (Exception e) {
                AbxLog.w(e, true);
            }
        }
        return stream;
    }

    /**
     * Finds the largest power of two that keeps both halved dimensions at or above the request.
     * Example: a 4000x3000 image requested at 1000x750 gives halves 2000 and 1500; sample size 1
     * and then 2 keep both at or above the request, while 4 gives 1500/4 = 375 < 750, so 4 is
     * returned. An image no larger than the request keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (true) {
                if (halfHeight / inSampleSize < reqHeight || halfWidth / inSampleSize < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }
        AbxLog.d("scale = " + inSampleSize + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight, true);
        return inSampleSize;
    }

}
