// Stand-in for com.samsung.sds.fido.uaf.message.metadata.statement.DisplayPngCharacteristicsDescriptor (Samsung SDS
// FIDO UAF SDK, not on any public registry): the FIDO metadata "DisplayPNGCharacteristicsDescriptor" dictionary,
// read from JSON with Gson (field names as in the FIDO specification).
package com.samsung.sds.fido.uaf.message.metadata.statement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisplayPngCharacteristicsDescriptor {
    private int width;
    private int height;
    private int bitDepth;
    @SerializedName("colorType")
    private int colourType;
    private int compression;
    private int filter;
    private int interlace;
    @SerializedName("plte")
    private List<RgbPalletteEntry> plteList;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getBitDepth() { return bitDepth; }
    public int getColourType() { return colourType; }
    public int getCompression() { return compression; }
    public int getFilter() { return filter; }
    public int getInterlace() { return interlace; }
    public List<RgbPalletteEntry> getPlteList() { return plteList; }
}
