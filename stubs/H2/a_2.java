// R8 name of media3's MetadataInputBuffer (final there) as a metadata decoder's parameter type: real is the buffer.
package H2;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

public class a_2 {
    public final MetadataInputBuffer real;

    public a_2(MetadataInputBuffer real) {
        this.real = real;
    }
}
