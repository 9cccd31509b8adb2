/*
 * Pastes clipboard text into the owning SecureKeypadView one byte at a time, handling each byte
 * like a typed key. It calls onReset first; on missing or empty text it shows the configured error
 * message, if there is one, and stops. For each byte it advances the key index, stores the first
 * encrypted byte, and, outside encrypted mode, stores a padded dummy string and passes the joined
 * dummy strings to settings.setDummyData.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class SubmitClickListener implements View.OnClickListener {
    public final SecureKeypadView owner;

    @Override
    public void onClick(View v) {
        this.owner.onReset();
        String text = this.owner.getClipboardText(this.owner.context);
        if (text == null || text.equals("")) {
            if (this.owner.settings.getErrorMessage() != null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.owner.context, this.owner.settings.getErrorMessage(), 0).show();
            }
            return;
        }
        // Bytes come from the platform default charset, so a non-ASCII character yields several
        // bytes and is handled as several keys.
        byte[] bufferData = text.getBytes();
        int idx = 0;
        while (idx < bufferData.length) {
            SecureKeypadView.nextKeyIndex(this.owner);
            if (!this.owner.settings.isEncryptedMode()) {
                // The key byte is placed at a random position among printable filler characters
                byte[] bArr = this.owner.keyHolder.genPadString(1, 10);
                int marker = bArr[0] & 255;
                int insertAt = bArr[1] & 255;
                byte[] settings = this.owner.keyHolder.rawRandom(marker);
                settings[insertAt] = bufferData[idx];
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < settings.length; i++) {
                    int asciiCode;
                    if (i == insertAt) {
                        asciiCode = settings[i] & 255;
                    } else {
                        asciiCode = ((settings[i] & 255) % 94) + 33;
                    }
                    buffer.append((char) asciiCode);
                }
                SecureKeypadView.getKeyChars(this.owner)[SecureKeypadView.getKeyIndex(this.owner)] = buffer.toString();
            }
            // The byte is cast to a char and encoded again, so only bytes 0 to 127 come back as
            // the same single byte; only the first encrypted byte is kept.
            SecureKeypadView.getKeyBytes(this.owner)[SecureKeypadView.getKeyIndex(this.owner)] = NFilterUtils.getInstance().encrypt(ProcessGuard.decodeString(""), ("" + ((char) bufferData[idx])).getBytes())[0];
            if (!this.owner.settings.isEncryptedMode()) {
                String text2 = "";
                int idx2 = 0;
                // Rebuilds the dummy text from slot 0 through the current key for every byte, so
                // for n pasted bytes the last join covers n strings.
                while (idx2 < SecureKeypadView.getKeyIndex(this.owner) + 1) {
                    if (!SecureKeypadView.getKeyChars(this.owner)[idx2].equals(null)) {
                        text2 = text2 + SecureKeypadView.getKeyChars(this.owner)[idx2];
                    } else {
                        NFilterLOG.i(SecureInputController.unscramble(""), ProcessGuard.decodeString(""));
                    }
                    idx2++;
                }
                this.owner.settings.setDummyData(text2.getBytes());
            }
            idx++;
            // Listeners hear code 0 once per pasted byte, after the key and dummy data for it are
            // stored.
            SecureKeypadView.notifyListeners(this.owner, 0L);
        }
    }

    public SubmitClickListener(SecureKeypadView owner) {
        this.owner = owner;
    }
}
