/*
 * Builds one sample packet with PacketBuffer in a 512-byte array and prints its bytes as decimal
 * numbers with no separators. Both methods make the same calls in the same order, which fixes the
 * byte layout. Only the first getPosition() bytes are printed.
 */
package com.bradevan.mobile.android.net;

public final class PacketDemo
{
    /**
     * The char literal has value 0x200, so the buffer holds 512 bytes.
     */
    byte[] packetBuffer = new byte['Ȁ'];

    private void printPacket()
    {
        PacketBuffer localPacketBuffer = new PacketBuffer(this.packetBuffer);

        localPacketBuffer.writeByte((byte) -1);
        localPacketBuffer.writeInt(0);
        localPacketBuffer.reserveShort();
        localPacketBuffer.writeInt(10000);
        localPacketBuffer.writeString("SampleUser");
        localPacketBuffer.writeByte((byte) -8);

        byte[] arrayOfByte = localPacketBuffer.build();
        int i = localPacketBuffer.getPosition();

        // Values print back to back, so -1 followed by 0 appears as "-10", and the output cannot
        // be split back into bytes.
        for (int j = 0; j < i; j++) {
            System.out.print(arrayOfByte[j]);
        }
    }

    private static void printSamplePacket()
    {
        System.out.println("============START");
        // A fresh instance is created so this static method has a buffer to write into.
        PacketDemo localPacketDemo = new PacketDemo();
        PacketBuffer localPacketBuffer = new PacketBuffer(localPacketDemo.packetBuffer);

        localPacketBuffer.writeByte((byte) -1);
        localPacketBuffer.writeInt(0);
        localPacketBuffer.reserveShort();
        localPacketBuffer.writeInt(10000);
        localPacketBuffer.writeString("SampleUser");
        localPacketBuffer.writeByte((byte) -8);

        byte[] arrayOfByte = localPacketBuffer.build();
        int i = localPacketBuffer.getPosition();

        for (int j = 0; j < i; j++) {
            System.out.print(arrayOfByte[j]);
        }
        System.out.println("============END");
    }
}
