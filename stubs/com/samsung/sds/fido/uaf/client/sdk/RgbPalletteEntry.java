// Stand-in for com.samsung.sds.fido.uaf.client.sdk.RgbPalletteEntry (Samsung SDS FIDO UAF SDK, not on any public
// registry): the SDK's view over one palette entry of a DisplayPngCharacteristicsDescriptor. Only the constructor
// is called (DisplayPngCharacteristicsDescriptor.getPlteList); a null entry throws IllegalArgumentException.
package com.samsung.sds.fido.uaf.client.sdk;

import com.google.common.base.Preconditions;

public class RgbPalletteEntry {
    private final com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry rgbPalletteEntry;

    RgbPalletteEntry(final com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry rgbPalletteEntry) {
        Preconditions.checkArgument(null != rgbPalletteEntry, "rgbPalletteEntry is null");
        this.rgbPalletteEntry = rgbPalletteEntry;
    }

    @Override
    public String toString() {
        return String.valueOf(rgbPalletteEntry);
    }
}
