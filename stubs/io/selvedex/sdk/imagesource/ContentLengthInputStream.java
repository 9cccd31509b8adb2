// Stand-in for io.selvedex.sdk.imagesource.ContentLengthInputStream (Selvedex/AdBrix SDK component, not on any public registry): a stream that reports the length it
// was given (-1 when unknown) as what is available.
package io.selvedex.sdk.imagesource;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ContentLengthInputStream extends FilterInputStream {
    private final int length;

    public ContentLengthInputStream(InputStream in, int length) {
        super(in);
        this.length = length;
    }

    @Override
    public int available() throws IOException {
        return length >= 0 ? length : super.available();
    }
}
