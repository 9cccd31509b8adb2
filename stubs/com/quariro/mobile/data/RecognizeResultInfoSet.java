// Stand-in for com.quariro.mobile.data.RecognizeResultInfoSet (Quariro OCR SDK, not on any public registry): one
// recognised text field kept as UTF-32LE bytes (4 per character), encrypted with CryptoManager when
// MIDReaderProfile.NEED_ENC_TEXT_DATA is set, with its area on the image.
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import java.nio.charset.Charset;
import java.util.Arrays;

public class RecognizeResultInfoSet {
    static final Charset TEXT_CHARSET = Charset.forName("UTF-32LE");

    private final Context mContext;
    private byte[] mInfo;
    private Rect mRect;

    public RecognizeResultInfoSet(Context context, String text, Rect area) {
        mContext = context == null ? null : context.getApplicationContext();
        byte[] plain = text == null ? null : text.getBytes(TEXT_CHARSET);
        if (plain != null && MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA) {
            CryptoManager crypto = CryptoManager.newInstance(mContext);
            mInfo = crypto.getEncryptMem(plain);
            Arrays.fill(plain, (byte) 0);
        } else {
            mInfo = plain;
        }
        mRect = area == null ? null : new Rect(area);
    }

    Context getContext() {
        return mContext;
    }

    public byte[] getInfo() {
        return mInfo;
    }

    public Rect getRect() {
        return mRect;
    }

    public void cleanData() {
        if (mInfo != null) {
            Arrays.fill(mInfo, (byte) 0);
            mInfo = null;
        }
        mRect = null;
    }
}
