/*
 * Handles touches on one keypad button of an NFilterKeyPadView. On press it shows a tooltip with
 * the button's image. On release it hides the tooltip and, while input is incomplete, records the
 * key: encrypted bytes go into the owner's input buffer, and outside encrypted mode a padded dummy
 * string is stored and all dummy strings so far are passed to settings.submit. Listeners then hear
 * code 0, and a state change may follow when auto-complete is on; returning false leaves the
 * button's own handling running.
 */
package com.melvivio.nfilter;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadTouchListener2 implements View.OnTouchListener {
    public final NFilterKeyPadView owner;
    public final int buttonIndex;

    public KeypadTouchListener2(NFilterKeyPadView owner, int buttonIndex) {
        this.owner = owner;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; the tooltip is shown and hidden
        // only in other orientations, only with touch enabled in settings, and only when the
        // release-version value is not 3.
        int orientation = this.owner.context.getResources().getConfiguration().orientation;
        int releaseVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        // Action 0 is MotionEvent.ACTION_DOWN and action 1 below is ACTION_UP; any other action,
        // such as a move, falls through untouched.
        if (event.getAction() == 0) {
            if (releaseVersion != 3 && orientation != 2 && this.owner.settings.isTouchEnabled()) {
                NFilterKeyPadView.getToolTipView(owner).invalidate();
                int[] center = owner.computeToolTipBounds(view);
                BitmapFactory.decodeResource(owner.context.getResources(), NFilterKeyPadView.resolveButtonImageOf(owner, view, buttonIndex));
                NFilterKeyPadView.showToolTipOf(owner, NFilterKeyPadView.resolveButtonImageOf(owner, view, buttonIndex), center);
            }
        } else if (event.getAction() == 1) {
            if (releaseVersion != 3 && orientation != 2 && this.owner.settings.isTouchEnabled()) {
                NFilterKeyPadView.hideToolTipOf(owner);
            }
            if (NFilterKeyPadView.isInputIncompleteOf(owner)) {
                // nextInputIndex runs before either slot below is written at getInputLength.
                NFilterKeyPadView.setDeleting(owner, false);
                NFilterKeyPadView.nextInputIndex(owner);
                byte[] buttonBytes = NFilterKeyPadView.getButtonBytesOf(owner, view.getTag());
                if (!this.owner.settings.isEncryptedMode()) {
                    // The key byte is placed at a random position among printable filler characters
                    byte[] bArr = this.owner.keyHolder.genPadString(1, 10);
                    // Read unsigned, byte 0 sets how many raw random bytes to draw and byte 1
                    // picks the slot for the key byte, so byte 1 must be below byte 0 for the
                    // store to fit.
                    int marker = bArr[0] & 255;
                    int insertAt = bArr[1] & 255;
                    byte[] settings = this.owner.keyHolder.rawRandom(marker);
                    settings[insertAt] = buttonBytes[0];
                    StringBuffer buffer = new StringBuffer();
                    for (int idx = 0; idx < settings.length; idx++) {
                        int asciiCode;
                        if (idx == insertAt) {
                            // The key byte is kept as is, read as 0 to 255, so it alone may fall
                            // outside the filler range.
                            asciiCode = settings[idx] & 255;
                        } else {
                            // Every other byte is folded into printable ASCII 33 to 126: for byte
                            // -1, 255 % 94 is 67, plus 33 gives 100, the letter d.
                            asciiCode = ((settings[idx] & 255) % 94) + 33;
                        }
                        buffer.append((char) asciiCode);
                    }
                    NFilterKeyPadView.getInputParts(owner)[NFilterKeyPadView.getInputLength(owner)] = buffer.toString();
                }
                // Written in both modes at the same index as the dummy string; only the first byte
                // of encrypt's result is kept.
                NFilterKeyPadView.getInputBuffer(owner)[NFilterKeyPadView.getInputLength(owner)] = NFilterUtils.getInstance().encrypt(NetworkParams.decodeString(""), buttonBytes)[0];
                if (NFilterKeyPadView.getToolTipView(owner) != null) {
                    NFilterKeyPadView.getToolTipView(owner).invalidate();
                }
                if (!this.owner.settings.isEncryptedMode()) {
                    String text = "";
                    // Joins every dummy string from slot 0 through the current one, so
                    // settings.submit receives the whole padded input so far, not only the latest
                    // key.
                    for (int pos = 0; pos < NFilterKeyPadView.getInputLength(owner) + 1; pos++) {
                        if (!NFilterKeyPadView.getInputParts(owner)[pos].equals(null)) {
                            text = text + NFilterKeyPadView.getInputParts(owner)[pos];
                        } else {
                            NFilterLOG.i(LogStrings.decodeString(""), NetworkParams.decodeString(""));
                        }
                    }
                    this.owner.settings.submit(text.getBytes());
                }
                NFilterKeyPadView.notifyListenersOf(owner, 0L);
                // Both branches apply the same state check, so the state change can also happen on
                // a release after input is already complete.
                if (NFilterKeyPadView.getCurrentState(owner) == -6247240307665525874L && !NFilterKeyPadView.isInitialized(owner) && this.owner.settings.isAutoComplete()) {
                    NFilterKeyPadView.changeStateOf(owner, 854218771530054135L);
                }
            } else if (NFilterKeyPadView.getCurrentState(owner) == -6247240307665525874L && !NFilterKeyPadView.isInitialized(owner) && this.owner.settings.isAutoComplete()) {
                NFilterKeyPadView.changeStateOf(owner, 854218771530054135L);
            }
        }
        return false;
    }
}
