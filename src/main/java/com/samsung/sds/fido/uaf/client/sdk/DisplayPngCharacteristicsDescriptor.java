/*
 * Gives SDK callers read-only access to a PNG display characteristics descriptor, forwarding each
 * numeric field to the wrapped metadata object. Only the palette getter converts, turning raw
 * palette entries into SDK RgbPalletteEntry wrappers. Instances come from
 * Authenticator.getTcDisplayPNGCharacteristicList, since the constructor is package-private.
 */
package com.samsung.sds.fido.uaf.client.sdk;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DisplayPngCharacteristicsDescriptor {

    private static final String TAG = DisplayPngCharacteristicsDescriptor.class.getSimpleName();

    /**
     * Never null after construction; every getter reads it live, so values are not snapshotted.
     */
    private final com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor displayPngCharacteristicsDescriptor;

    /**
     * Throws IllegalArgumentException on null; Authenticator catches that to drop null list
     * entries.
     */
    DisplayPngCharacteristicsDescriptor(final com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor displayPngCharacteristicsDescriptor) {
        Preconditions.checkArgument(null != displayPngCharacteristicsDescriptor,
                "displayPngCharacteristicsDescriptor is null");
        this.displayPngCharacteristicsDescriptor = displayPngCharacteristicsDescriptor;
    }

    public int getWidth() {
        return displayPngCharacteristicsDescriptor.getWidth();
    }

    public int getHeight() {
        return displayPngCharacteristicsDescriptor.getHeight();
    }

    public int getBitDepth() {
        return displayPngCharacteristicsDescriptor.getBitDepth();
    }

    public int getColourType() {
        return displayPngCharacteristicsDescriptor.getColourType();
    }

    public int getCompression() {
        return displayPngCharacteristicsDescriptor.getCompression();
    }

    public int getFilter() {
        return displayPngCharacteristicsDescriptor.getFilter();
    }

    public int getInterlace() {
        return displayPngCharacteristicsDescriptor.getInterlace();
    }

    /**
     * Returns null when the wrapped palette is null. Otherwise it builds a new list, logging and
     * skipping any entry whose RgbPalletteEntry constructor throws IllegalArgumentException, so
     * five entries with one rejected give four.
     */
    public List<RgbPalletteEntry> getPlteList() {
        List<com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry> rgbPalletteEntries =
                displayPngCharacteristicsDescriptor.getPlteList();
        if (rgbPalletteEntries == null) {
            return null;
        }
        List<RgbPalletteEntry> ret = new ArrayList<RgbPalletteEntry>();
        for (final com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry rgbPalletteEntry : rgbPalletteEntries) {
            try {
                ret.add(new RgbPalletteEntry(rgbPalletteEntry));
            } catch (final IllegalArgumentException e) {
                Log.w(TAG, "getPlteList is failed. entry is null.", e);
            }
        }
        return ret;
    }

    /**
     * Labels the type with upper-case PNG and prints the raw palette list through its own string
     * form, not the converted wrappers.
     */
    @Override
    public String toString() {
        return "DisplayPNGCharacteristicsDescriptor{" + "width=" + displayPngCharacteristicsDescriptor.getWidth()
                + ", height=" + displayPngCharacteristicsDescriptor.getHeight()
                + ", bitDepth=" + displayPngCharacteristicsDescriptor.getBitDepth()
                + ", colourType=" + displayPngCharacteristicsDescriptor.getColourType()
                + ", compression=" + displayPngCharacteristicsDescriptor.getCompression()
                + ", filter=" + displayPngCharacteristicsDescriptor.getFilter()
                + ", interlace=" + displayPngCharacteristicsDescriptor.getInterlace()
                + ", plte=" + displayPngCharacteristicsDescriptor.getPlteList() + '}';
    }
}
