/*
 * Copies byte streams through a fixed-size buffer, drains a stream into memory, and fills a
 * caller's array from a stream. readAll reuses pipeAll by piping into a ByteArrayOutputStream,
 * while readFully calls read itself in a loop. The buffer size and the strict/lenient flag are
 * static, shared by every caller, and set in the static initializer.
 */
package com.fendetra.util.io;

import com.fendetra.asn1.ASN1Encodable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
   private static int bufferSize;
   private static boolean strictMode;
   
   /**
    * Hands the exception back unchanged, so each catch block rethrows the original IOException.
    */
   private static IOException rethrow(IOException e) {
      return e;
   }

   public static void setStrictMode(boolean value) {
      strictMode = value;
   }

   public static boolean isStrictMode() {
      return strictMode;
   }

   public static boolean isLenient() {
      return !isStrictMode();
   }

   public static void pipeAll(InputStream source, OutputStream sink) throws IOException {
      boolean lenient = isLenient();
      int size = bufferSize;
      byte[] buffer = new byte[size];

      try {
         int read;
         // Loops until read returns a negative count at end of stream; a zero-length read writes
         // nothing and simply reads again.
         while((read = source.read(buffer, 0, size)) >= 0) {
            sink.write(buffer, 0, read);
         }
      } catch (IOException ex) {
         throw rethrow(ex);
      }

      if(!lenient) {
         ASN1Encodable.b(new ASN1Encodable[3]);
      }
   }

   public static byte[] readAll(InputStream input) throws IOException {
      boolean lenient = isLenient();
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();

      try {
         pipeAll(input, buffer);
         byte[] bytes = buffer.toByteArray();
         if(ASN1Encodable.b() == null) {
            setStrictMode(!lenient);
         }

         return bytes;
      } catch (IOException ex) {
         throw rethrow(ex);
      }
   }

   public static int readFully(InputStream inStr, byte[] buf) throws IOException {
      return readFully(inStr, buf, 0, buf.length);
   }

   /**
    * Fills buf from off, stopping at len bytes. It also stops at end of stream, in either mode, so
    * the count returned can be below len.
    */
   public static int readFully(InputStream inStr, byte[] buf, int off, int len) throws IOException {
      boolean strict = isStrictMode();
      int totalRead = 0;

      while(totalRead < len) {
         int numRead;
         try {
            // Each read resumes after the bytes already taken: with len 10 and a first read of 4,
            // the next call asks for 6 bytes at off + 4.
            numRead = inStr.read(buf, off + totalRead, len - totalRead);
         } catch (IOException ex) {
            throw rethrow(ex);
         }

         if(numRead < 0) {
            break;
         }

         totalRead += numRead;
      }

      return totalRead;
   }

   static {
      // Defaults are a 512-byte copy buffer and lenient mode.
      bufferSize = 512;
      setStrictMode(false);
   }
}
