/*
 * Encodes name and value pairs as an application/x-www-form-urlencoded request body, joining each
 * name to its value with '=' and the pairs with '&'. One routine serves both contentLength and
 * writeTo. In counting mode it writes into a throwaway buffer and returns that buffer's size;
 * otherwise it writes into the sink's buffer and returns 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
   public static final MediaType CONTENT_TYPE;
   public final List encodedNames;
   public final List encodedValues;

   public final long contentLength() {
      return this.writeOrCountBytes((BufferedSink)null, true);
   }

   public final MediaType contentType() {
      return CONTENT_TYPE;
   }

   public final long writeOrCountBytes(BufferedSink bufferedSink, boolean countBytes) {
      Buffer2 buffer;
      if (countBytes) {
         buffer = new Buffer2();
      } else {
         Intrinsics.checkNotNull(bufferedSink);
         buffer = bufferedSink.buffer();
      }

      List encodedNames = this.encodedNames;
      int size = encodedNames.size();

      // Values are read at each name's index, so both lists must be the same length; names [a, b]
      // with values [1, 2] give a=1&b=2, which is 7 bytes.
      for(int index = 0; index < size; ++index) {
         if (index > 0) {
            buffer.writeByte(38);
         }

         buffer.writeUtf8((String) encodedNames.get(index));
         buffer.writeByte(61);
         buffer.writeUtf8((String) this.encodedValues.get(index));
      }

      long byteCount;
      if (countBytes) {
         byteCount = buffer.size;
         // The scratch buffer is cleared after its size has been taken.
         buffer.clear();
      } else {
         byteCount = 0L;
      }

      return byteCount;
   }

   public final void writeTo(BufferedSink sink) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      this.writeOrCountBytes(sink, false);
   }

   public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
      super();
      Intrinsics.checkNotNullParameter(encodedNames, "encodedNames");
      Intrinsics.checkNotNullParameter(encodedValues, "encodedValues");
      this.encodedNames = CollectionUtils.immutableList(encodedNames);
      this.encodedValues = CollectionUtils.immutableList(encodedValues);
   }

   static {
      BodyEncoder companion = MediaType.else__2;
      CONTENT_TYPE = RequestUtils.parseMediaType("application/x-www-form-urlencoded");
   }
}
