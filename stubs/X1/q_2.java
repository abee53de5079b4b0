// R8 name of media3's ParsableByteArray as the emsg decoder reads it: a = data, b = position, c = limit,
// o() = readLong(), p() = readNullTerminatedString(). The real class is final, so this hands on to one and keeps
// a, b and c current.
package X1;

import androidx.media3.common.util.ParsableByteArray;

public final class q_2 {
    public final ParsableByteArray real;
    public byte[] a;
    public int b;
    public int c;

    public q_2(byte[] data, int limit) {
        real = new ParsableByteArray(data, limit);
        sync();
    }

    public long o() {
        long value = real.readLong();
        sync();
        return value;
    }

    public String p() {
        String value = real.readNullTerminatedString();
        sync();
        return value;
    }

    private void sync() {
        a = real.getData();
        b = real.getPosition();
        c = real.limit();
    }
}
