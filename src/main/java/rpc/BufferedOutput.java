/*
 * Exposes a ByteArrayOutputStream's backing array and count without the copy that toByteArray
 * makes.
 */
package rpc;

import java.io.ByteArrayOutputStream;

public final class BufferedOutput extends ByteArrayOutputStream {
   public BufferedOutput(int size) {
      super(size);
   }

   public final byte[] getBuffer() {
      // Only the first getCount() bytes of this array are written data.
      return this.buf;
   }

   public final int getCount() {
      return this.count;
   }
}
