/*
 * A ByteArrayOutputStream whose clear() zeroes the written bytes buf[0..count) in place; count
 * stays unchanged, so size() still reports them.
 */
package com.dalvebex.reader;

import java.io.ByteArrayOutputStream;

public class ClearableByteArrayOuputStream extends ByteArrayOutputStream {
    public ClearableByteArrayOuputStream()
    {
        super();
    }

    public ClearableByteArrayOuputStream(int size)
    {
        super(size);
    }

    public void clear()
    {
        for(int i = 0 ; i < this.count; i++)
        {
            this.buf[i] = 0;
        }
    }

}
