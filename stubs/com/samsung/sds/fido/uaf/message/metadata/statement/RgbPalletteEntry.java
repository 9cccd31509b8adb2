// Stand-in for com.samsung.sds.fido.uaf.message.metadata.statement.RgbPalletteEntry (Samsung SDS FIDO UAF SDK, not
// on any public registry): the FIDO metadata "rgbPalletteEntry" dictionary {r, g, b}, read from JSON with Gson.
package com.samsung.sds.fido.uaf.message.metadata.statement;

public class RgbPalletteEntry {
    private short r;
    private short g;
    private short b;

    @Override
    public String toString() { return "RgbPalletteEntry{r=" + r + ", g=" + g + ", b=" + b + '}'; }
}
