/*
 * Decodes an event message from a buffer into a Metadata with one entry. parseMetadata wraps the
 * buffer's backing array, bounded by its limit, in a q_2. readEventMessage then takes two strings,
 * two longs and the remaining bytes from it in that order.
 */
package metadata.emsg;

import X1.q_2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import app.vkfeed.FeedUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends FeedUtils {
   // Reads two strings, two longs and the remaining bytes as the message data.
   public static EventMessage readEventMessage(q_2 data) {
      String schemeIdUri = data.p();
      // getClass() throws NullPointerException if p() returned null, so a missing string stops the
      // decode.
      schemeIdUri.getClass();
      String value = data.p();
      value.getClass();
      long durationMs = data.o();
      long id = data.o();
      byte[] messageData = Arrays.copyOfRange(data.a, data.b, data.c);
      return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
   }

   @Override
   public Metadata parseMetadata(H2.a_2 inputBuffer, ByteBuffer buffer) {
      // ByteBuffer.array() requires an accessible backing array; a read-only or direct buffer
      // without one throws instead.
      return new Metadata(new Metadata.Entry[]{readEventMessage(new q_2(buffer.array(), buffer.limit()))});
   }
}
