/*
 * Holds one image's byte buffer with its width, height and buffer type; the constructor keeps the
 * given array itself, and clear wipes it.
 */
package com.dalvebex.idcr.data;

import com.dalvebex.idcr.types.BufferType;

import java.util.Arrays;

public class Image {
    /**
     * 이 클래스는 스캔 영상 데이터 버퍼를 가진다.
     *
     */
    int width;
    int height;
    byte[] buffer;
    BufferType type;


    public Image(int width, int height, byte[] buffer, BufferType type) {
        this.width = width;
        this.height = height;
        this.buffer = buffer;
        this.type = type;
    }


    public void clear() {

        if (this.buffer != null) {
            // Overwrites the bytes in place, so any other holder of this same array, such as the
            // constructor's caller, also sees only zeros afterwards.
            Arrays.fill(this.buffer, (byte) 0);
        }

        this.width = 0;
        this.height = 0;
        this.type = null;
        this.buffer = null;

    }


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public BufferType getType() {
        return type;
    }
}
