// Invented name of WorkManager's Data, built from a map: real is the Data; toByteArray(data) is
// Data.toByteArrayInternal.
package work

import androidx.work.Data

class MapSerializer(map: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val real = Data(map as Map<String, Any?>)

    companion object {
        @JvmStatic
        fun toByteArray(data: MapSerializer): ByteArray = Data.toByteArrayInternal(data.real)
    }
}
