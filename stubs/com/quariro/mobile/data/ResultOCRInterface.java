// Stand-in for com.quariro.mobile.data.ResultOCRInterface (Quariro OCR SDK, not on any public registry): the base
// of the document results; reads a RecognizeResultInfoSet as bytes, text (decrypted when
// MIDReaderProfile.NEED_ENC_TEXT_DATA is set) or area.
package com.quariro.mobile.data;

import android.graphics.Rect;

public abstract class ResultOCRInterface {

    public abstract void cleanData();

    public byte[] getInfo(RecognizeResultInfoSet info) {
        if (info == null) {
            return null;
        }
        return info.getInfo();
    }

    protected String getInfoString(RecognizeResultInfoSet info) {
        if (info == null || info.getInfo() == null) {
            return "";
        }
        byte[] data = info.getInfo();
        if (MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA) {
            data = CryptoManager.newInstance(info.getContext()).decrypt(data);
            if (data == null) {
                return "";
            }
        }
        return new String(data, RecognizeResultInfoSet.TEXT_CHARSET).trim();
    }

    protected Rect getRect(RecognizeResultInfoSet info) {
        if (info == null) {
            return null;
        }
        return info.getRect();
    }
}
