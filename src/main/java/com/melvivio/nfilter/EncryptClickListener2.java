/*
 * Pastes clipboard text into an EditorView one character at a time, turning each character into an
 * encoded digit string. Each click resets the editor, reads the clipboard and converts the text to
 * bytes. For every byte it stores an encrypted byte in byteBuffer and an encoded string in
 * encodedParts, rebuilds the joined input data in settings, and notifies listeners. An empty or
 * null clipboard shows the configured empty-input message, if there is one, as a short toast.
 */
package com.melvivio.nfilter;

import android.view.View;
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class EncryptClickListener2 implements View.OnClickListener {
    public final EditorView owner;

    public EncryptClickListener2(EditorView editorView) {
        this.owner = editorView;
    }

    @Override
    public void onClick(View view) {
        // Without settings nothing can be read or stored, so the click does nothing.
        if (this.owner.settings == null) {
            return;
        }
        this.owner.onReset();
        EditorView editorView = this.owner;
        String text = editorView.getClipboardText(editorView.context);
        if (text == null || text.equals("")) {
            if (this.owner.settings.getEmptyInputMessage() == null) {
                return;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.owner.context, this.owner.settings.getEmptyInputMessage(), 0).show();
            return;
        }
        byte[] inputBytes = this.owner.digitsToBytes(text);
        int i = 0;
        while (i < inputBytes.length) {
            EditorView.setDeleting(this.owner, false);
            // Stops as soon as inputCount reaches bufferSize, so extra clipboard characters are
            // dropped instead of writing past byteBuffer and encodedParts.
            if (this.owner.bufferSize == this.owner.inputCount) {
                return;
            }
            // Both random bytes are masked to unsigned 0..255. The first seeds digitsMod10, and
            // the second picks which slot of the returned array receives this digit's index.
            byte[] randomBytes = this.owner.keyHolder.genPadString(1, 10);
            int i2 = randomBytes[0] & 255;
            int i3 = randomBytes[1] & 255;
            int[] permutation = this.owner.keyHolder.digitsMod10(i2);
            // Each byte is taken as a character and parsed with Integer.parseInt, so a byte that
            // is not a digit character throws NumberFormatException.
            String valueOf = String.valueOf((char) inputBytes[i]);
            int[] digits = EditorView.accessLoadRandomValues(this.owner);
            if (digits == null) {
                return;
            }
            // Only the slot chosen by i3 is overwritten with the digit's position in digits. Every
            // other slot keeps the value digitsMod10 produced.
            permutation[i3] = EditorView.accessFindIndex(this.owner, Integer.valueOf(Integer.parseInt(valueOf)), digits);
            int i4 = 0;
            String str = "";
            // Joins the entries as decimal text with no separator, for example {3, 0, 12} becomes
            // "3012".
            while (i4 < permutation.length) {
                StringBuilder insert2 = new StringBuilder().insert(0, str).append(permutation[i4]);
                i4++;
                str = insert2.append("").toString();
            }
            // Only the first byte of the encryption result is kept for this position.
            this.owner.byteBuffer[this.owner.inputCount] = NFilterUtils.getInstance().encrypt(StringDecoder.decode(""), valueOf.getBytes())[0];
            this.owner.encodedParts[this.owner.inputCount] = str;
            this.owner.inputCount++;
            String str2 = "";
            // Rebuilds the input from every part stored so far, so settings holds the whole
            // concatenation and not just the newest part.
            for (int i6 = 0; i6 < this.owner.inputCount; i6++) {
                if (!this.owner.encodedParts[i6].equals(null)) {
                    str2 = new StringBuilder().insert(0, str2).append(this.owner.encodedParts[i6]).toString();
                } else {
                    NFilterLOG.i(NFilterTO.decode(""), StringDecoder.decode(""));
                }
            }
            this.owner.settings.setInputData(str2.getBytes());
            i++;
            // Listeners are notified once per pasted character, always with code 0.
            EditorView.accessNotifyListeners(this.owner, 0L);
        }
    }
}
