/*
 * The notification settings are converted to and from a flat JSON object by a hand-written
 * serializer. It casts to JsonEncoder and JsonDecoder, so it works only with kotlinx JSON. The
 * constructor defaults apply only to objects built in code, because decoding requires every key to
 * be present.
 */
package app.model

import android.app.NotificationManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * How the download worker shows its notifications (JSON under `key_notification_config`). With
 * [enabled] false the worker shows none.
 */
class FeedListState(
    val enabled: Boolean = false,
    val channelName: String = "File Download",
    val channelDescription: String = "Notify file download status",
    val importance: Int = NotificationManager.IMPORTANCE_HIGH,
    val smallIcon: Int = android.R.drawable.stat_sys_download,
) {
    companion object {
        /**
         * Every call returns the same ConfigSerializer object.
         */
        @JvmStatic
        fun serializer(): KSerializer<FeedListState> = ConfigSerializer
    }

    private object ConfigSerializer : KSerializer<FeedListState> {
        /**
         * The descriptor names the class but declares no elements, so the JSON keys below are the
         * only definition of the shape.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.model.FeedListState")

        /**
         * With any encoder that is not a JsonEncoder, the cast throws ClassCastException.
         */
        override fun serialize(encoder: Encoder, value: FeedListState) {
            (encoder as JsonEncoder).encodeJsonElement(
                buildJsonObject {
                    // These five key names must match the ones read in deserialize; renaming one
                    // on only one side makes decoding fail with a missing key.
                    put("enabled", value.enabled)
                    put("channelName", value.channelName)
                    put("channelDescription", value.channelDescription)
                    put("importance", value.importance)
                    put("smallIcon", value.smallIcon)
                },
            )
        }

        /**
         * getValue throws NoSuchElementException for an absent key, so stored JSON that lacks a
         * field fails rather than falling back to a default.
         */
        override fun deserialize(decoder: Decoder): FeedListState {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            // The arguments are positional and follow the constructor order. int throws on text
            // that is not an integer, and boolean throws on text that is not a boolean. content
            // returns the string without quotes, so a JSON null for channelName comes back as the
            // text null.
            return FeedListState(
                json.getValue("enabled").jsonPrimitive.boolean,
                json.getValue("channelName").jsonPrimitive.content,
                json.getValue("channelDescription").jsonPrimitive.content,
                json.getValue("importance").jsonPrimitive.int,
                json.getValue("smallIcon").jsonPrimitive.int,
            )
        }
    }
}
