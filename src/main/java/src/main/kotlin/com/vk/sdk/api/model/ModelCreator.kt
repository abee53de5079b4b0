/*
 * Rebuilds parcelled objects from a single integer type code, so one Parcelable.Creator class
 * serves many unrelated model classes. createFromParcel and newArray switch on the same codes and
 * pair each code with the same class, and every code not listed goes to zzae. Most codes hand the
 * Parcel to the model's own constructor. Codes 24 through 27 and the fallback instead read a
 * tagged field stream with SafeParcelReader, where fields may come in any order, unknown ones are
 * skipped and missing ones keep their defaults. The file-wide suppression lets this file reach
 * declarations that Kotlin visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.vk.sdk.api.model

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.navigation.NavBackStackEntryState
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zzon

/**
 * type is fixed for each instance, so each model class needs its own ModelCreator holding its
 * code. An instance built with another class's code decodes the bytes with that other class's
 * layout.
 */
class ModelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads exactly one object from the current parcel position, so the caller must have placed
     * the parcel where that object's data begins. Branch order does not matter because each code
     * appears only once.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when(this.type){
            // Requirements takes only one int, read straight from the parcel with no header or
            // length around it.
            28 -> Requirements(parcel.readInt())
            10 -> VKApiUser(parcel)
            13 -> VKApiWikiPage(parcel)
            3 -> VKApiPhotoSize(parcel, 0)
            6 -> VKApiPost(parcel)
            11 -> VKApiUserFull(parcel)
            8 -> VKApiSchool(parcel)
            2 -> VKApiPhotoAlbum(parcel)
            4 -> VKApiPlace(parcel)
            26 -> {
                // validateObjectHeader reads the object's header and returns the parcel position
                // where its data ends. The loop below stops at that position.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var sessionId = 0
                var shouldUnregisterListener = false
                // Each pass reads one field header and then that field's value. The low 16 bits of
                // the header pick the field, so a header of 0x00040002 masks to 2 and fills
                // shouldUnregisterListener.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> sessionId = SafeParcelReader.readInt(parcel, header)
                        2 -> shouldUnregisterListener = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at end. A field that ran past
                // the object's bounds raises an error instead of producing an object.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Fields absent from the stream keep their defaults, so an object with no fields
                // yields sessionId 0 and false.
                ModuleInstallResponse(sessionId, shouldUnregisterListener)
            }
            17 -> VKPhotoSizes(parcel, 0)
            0 -> VKApiOwner(parcel)
            9 -> VKApiUniversity(parcel)
            15 -> VKGroupItem(parcel)
            1 -> VKApiPhoto(parcel)
            24 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // The defaults false and 0 apply to whichever of the two fields never appears.
                var areModulesAvailable = false
                var availabilityStatus = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> areModulesAvailable = SafeParcelReader.readBoolean(parcel, header)
                        2 -> availabilityStatus = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                ModuleAvailabilityResponse(areModulesAvailable, availabilityStatus)
            }
            14 -> VKAttachments(parcel)
            25 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // pendingIntent stays null when field 1 is missing, and that null is passed on to
                // ModuleInstallIntentResponse.
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // createParcelable decodes the nested PendingIntent with its own CREATOR,
                        // inside the bounds of this field.
                        1 -> pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                ModuleInstallIntentResponse(pendingIntent)
            }
            7 -> VKApiPostedPhoto(parcel)
            27 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var sessionId = 0
                var installState = 0
                var errorCode = 0
                // The two byte counts are nullable, so an absent count stays distinct from zero.
                // The three int fields default to 0.
                var bytesDownloaded: Long? = null
                var totalBytesToDownload: Long? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> sessionId = SafeParcelReader.readInt(parcel, header)
                        2 -> installState = SafeParcelReader.readInt(parcel, header)
                        // readLongObject yields a Long that may be null, unlike the readInt calls
                        // above.
                        3 -> bytesDownloaded = SafeParcelReader.readLongObject(parcel, header)
                        4 -> totalBytesToDownload = SafeParcelReader.readLongObject(parcel, header)
                        5 -> errorCode = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode)
            }
            12 -> VKApiVideo(parcel)
            5 -> VKApiPoll(parcel)
            20 -> androidx.activity.result.ActivityResult(parcel)
            21 -> androidx.activity.result.IntentSenderRequest(parcel)
            18 -> VkFeedAuthor(parcel)
            19 -> VkFeedPost(parcel)
            // The Nothing type argument only matters to the compiler, because generics are erased
            // at runtime.
            16 -> VKList<Nothing>(parcel)
            23 -> androidx.navigation.NavBackStackEntryState(parcel)
            22 -> androidx.media3.exoplayer.hls.HlsTrackMetadataEntry(parcel)
            else -> {
                // Every code not matched above lands here and is read as zzae, including negative
                // values and values above 28.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var packageName: String? = null
                var origin: String? = null
                var userAttribute: zzon? = null
                var triggerEventName: String? = null
                var timedOutEvent: zzbf? = null
                var triggeredEvent: zzbf? = null
                var expiredEvent: zzbf? = null
                // Timestamps and durations default to 0L, and active defaults to false, when their
                // field is absent.
                var creationTimestamp = 0L
                var triggerTimeout = 0L
                var timeToLive = 0L
                var active = false
                // Only field ids 2 to 12 are read, and id 1 or any other id is skipped. For
                // example, a header of 0x00080005 masks to 5 and fills creationTimestamp.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        2 -> packageName = SafeParcelReader.createString(parcel, header)
                        3 -> origin = SafeParcelReader.createString(parcel, header)
                        4 -> userAttribute = SafeParcelReader.createParcelable(parcel, header, zzon.CREATOR)
                        5 -> creationTimestamp = SafeParcelReader.readLong(parcel, header)
                        6 -> active = SafeParcelReader.readBoolean(parcel, header)
                        7 -> triggerEventName = SafeParcelReader.createString(parcel, header)
                        8 -> timedOutEvent = SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR)
                        9 -> triggerTimeout = SafeParcelReader.readLong(parcel, header)
                        10 -> triggeredEvent = SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR)
                        11 -> timeToLive = SafeParcelReader.readLong(parcel, header)
                        12 -> expiredEvent = SafeParcelReader.createParcelable(parcel, header, zzbf.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // Arguments go in field-id order from 2 to 12, which is why active sits between
                // creationTimestamp and triggerEventName.
                zzae(
                    packageName,
                    origin,
                    userAttribute,
                    creationTimestamp,
                    active,
                    triggerEventName,
                    timedOutEvent,
                    triggerTimeout,
                    triggeredEvent,
                    timeToLive,
                    expiredEvent,
                )
            }
        }
    }

    /**
     * The returned array's runtime element class must match what createFromParcel builds for the
     * same code. The cast is unchecked, so storing any other class in the array throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each branch keeps the element type of the created array
        return when(this.type){
            10 -> arrayOfNulls<VKApiUser?>(size)
            13 -> arrayOfNulls<VKApiWikiPage?>(size)
            3 -> arrayOfNulls<VKApiPhotoSize?>(size)
            6 -> arrayOfNulls<VKApiPost?>(size)
            11 -> arrayOfNulls<VKApiUserFull?>(size)
            8 -> arrayOfNulls<VKApiSchool?>(size)
            2 -> arrayOfNulls<VKApiPhotoAlbum?>(size)
            4 -> arrayOfNulls<VKApiPlace?>(size)
            26 -> arrayOfNulls<ModuleInstallResponse?>(size)
            17 -> arrayOfNulls<VKPhotoSizes?>(size)
            0 -> arrayOfNulls<VKApiOwner?>(size)
            9 -> arrayOfNulls<VKApiUniversity?>(size)
            15 -> arrayOfNulls<VKGroupItem?>(size)
            1 -> arrayOfNulls<VKApiPhoto?>(size)
            24 -> arrayOfNulls<ModuleAvailabilityResponse?>(size)
            14 -> arrayOfNulls<VKAttachments?>(size)
            25 -> arrayOfNulls<ModuleInstallIntentResponse?>(size)
            7 -> arrayOfNulls<VKApiPostedPhoto?>(size)
            27 -> arrayOfNulls<ModuleInstallStatusUpdate?>(size)
            12 -> arrayOfNulls<VKApiVideo?>(size)
            5 -> arrayOfNulls<VKApiPoll?>(size)
            20 -> arrayOfNulls<androidx.activity.result.ActivityResult?>(size)
            21 -> arrayOfNulls<androidx.activity.result.IntentSenderRequest?>(size)
            18 -> arrayOfNulls<VkFeedAuthor?>(size)
            19 -> arrayOfNulls<VkFeedPost?>(size)
            // This branch creates VKList<*> while createFromParcel uses VKList<Nothing>. Both
            // erase to the same runtime class.
            16 -> arrayOfNulls<VKList<*>?>(size)
            23 -> arrayOfNulls<androidx.navigation.NavBackStackEntryState?>(size)
            22 -> arrayOfNulls<androidx.media3.exoplayer.hls.HlsTrackMetadataEntry?>(size)
            // Code 28 comes last here but first in createFromParcel. The two when blocks only need
            // the same code-to-class pairs, not the same order.
            28 -> arrayOfNulls<Requirements?>(size)
            else -> {
                // Unknown codes get zzae arrays, which matches the fallback branch of
                // createFromParcel.
                arrayOfNulls<zzae?>(size)
            }
        } as Array<Any?>
    }
}
