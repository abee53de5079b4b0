// Media3 1.8.0's HlsTrackMetadataEntry is no longer Parcelable; the merged Parcelable.Creator
// (com.vk.sdk.api.model.ModelCreator, type 22) still reads one from a Parcel in the older layout: group id, name,
// then the variant infos, each as its average and peak bitrate and four group ids.
package androidx.media3.exoplayer.hls

import android.os.Parcel

fun HlsTrackMetadataEntry(parcel: Parcel): HlsTrackMetadataEntry {
    val groupId = parcel.readString()
    val name = parcel.readString()
    val variantInfos = List(parcel.readInt()) {
        HlsTrackMetadataEntry.VariantInfo(
            parcel.readInt(), parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        )
    }
    return HlsTrackMetadataEntry(groupId, name, variantInfos)
}
