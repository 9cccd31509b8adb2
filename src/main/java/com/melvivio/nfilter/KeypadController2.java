/*
 * Builds one keypad view for an InputConfig and sizes the layout calculator's grid to match. The
 * keypad type picks NFilterKeyPadView, KeypadLayout or BasicKeypad. The layout name plus the
 * release version mapped from the SDK level pick the grid dimensions. The keypad then receives the
 * calculator and gets its click listeners, and the container is shown; close re-prepares it with a
 * refreshed calculator and refresh resets it.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadController2 {
    private KeypadManager keypad = null;
    private KeypadLayoutCalculator store = null;
    private View currentView = null;

    public KeypadController2(Context ctx, InputConfig cfg) {
        this.store = new KeypadLayoutCalculator(ctx);
        String layoutName = this.store.getLayoutName();
        // This type always uses 11 columns: 4 rows when the layout name matches, 5 on version 3 or
        // by default, and 9 only on version 4 with a matching layout.
        if (cfg.getKeypadType() == 6868156910171058480L) {
            NFilterLOG.i(FlagStorage.xorDecode(""), NFilterTO.decodeString(""));
            this.keypad = new NFilterKeyPadView(ctx, cfg);
            if (layoutName.equals(FlagStorage.xorDecode(""))) {
                this.store.setGridSize(11, 4);
            } else {
                int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
                NFilterLOG.i(NFilterTO.decodeString(""), FlagStorage.xorDecode("") + version);
                if (version == 3 && this.store.getLayoutName().equals(NFilterTO.decodeString(""))) {
                    this.store.setGridSize(11, 5);
                } else if (version == 4 && this.store.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                    this.store.setGridSize(11, 9);
                } else {
                    this.store.setGridSize(11, 5);
                }
            }
        } else if (cfg.getKeypadType() == -2516352365369848050L) {
            NFilterLOG.i(NFilterTO.decodeString(""), FlagStorage.xorDecode(""));
            this.keypad = new KeypadLayout(ctx, cfg);
            int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            NFilterLOG.i(NFilterTO.decodeString(""), FlagStorage.xorDecode("") + version);
            // Three columns, with 8 rows only on version 4 with a matching layout name and 4
            // otherwise.
            if (version == 4 && this.store.getLayoutName().equals(NFilterTO.decodeString(""))) {
                this.store.setGridSize(3, 8);
            } else {
                this.store.setGridSize(3, 4);
            }
        } else if (cfg.getKeypadType() == -2515736638855147762L) {
            NFilterLOG.i(FlagStorage.xorDecode(""), NFilterTO.decodeString(""));
            this.keypad = new BasicKeypad(ctx, cfg);
            int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            if (version == 4 && this.store.getLayoutName().equals(FlagStorage.xorDecode(""))) {
                this.store.setGridSize(3, 8);
            } else {
                this.store.setGridSize(3, 4);
            }
        }

        // The grid must already be set on the calculator before canHandle receives it.
        this.keypad.canHandle(this.store);
        this.keypad.addClickListener();
        // 0 is View.VISIBLE.
        cfg.getContainerView().setVisibility(0);
        this.setCurrentView(cfg.getContainerView());
    }

    public void close() {
        if (this.keypad != null) {
            NFilterLOG.i(getClass().getName() + NFilterTO.decodeString(""), FlagStorage.xorDecode(""));
            // The calculator is refreshed first so onPrepare receives its updated state; nothing
            // happens when no keypad was created.
            this.store.refresh();
            this.keypad.onPrepare(this.store);
        }
    }

    public void refresh() {
        this.keypad.onReset();
    }

    private void setCurrentView(View currentView) {
        this.currentView = currentView;
    }

    public View getCurrentView() {
        return this.currentView == null ? null : this.currentView;
    }
}
