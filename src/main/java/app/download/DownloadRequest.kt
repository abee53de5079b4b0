package app.download

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File

/**
 * One download as the worker receives it (JSON under `key_download_request`). [ids] is the
 * caller's own reference, [metaData] the key the sheet looks rows up by. [id] is derived from
 * url, path and fileName, so the same file always gets the same id.
 */
class DownloadRequest(
    val url: String,
    val ids: String,
    val path: String,
    val fileName: String,
    val tag: String,
    val id: Int,
    val headers: HashMap<String, String>,
    val metaData: String,
) {
    /**
     * The form the decompiled callers use: [defaults] is a Kotlin default-argument mask, and bit
     * 32 (argument 5) means [id] is not given and is derived.
     */
    constructor(
        url: String,
        ids: String,
        path: String,
        fileName: String,
        tag: String,
        id: Int,
        headers: HashMap<*, *>,
        metaData: String,
        defaults: Int,
    ) : this(
        url,
        ids,
        path,
        fileName,
        tag,
        if (defaults and 32 != 0) uniqueId(url, path, fileName) else id,
        HashMap<String, String>().apply { headers.forEach { (k, v) -> put(k.toString(), v.toString()) } },
        metaData,
    )

    /** The id the caller gets back to follow this download. */
    val taskId: Int get() = id

    companion object {
        @JvmStatic
        fun uniqueId(url: String, path: String, fileName: String): Int =
            (url.hashCode() * 31 + File(path, fileName).absolutePath.hashCode())

        @JvmStatic
        fun serializer(): KSerializer<DownloadRequest> = RequestSerializer
    }

    private object RequestSerializer : KSerializer<DownloadRequest> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.download.DownloadRequest")

        override fun serialize(encoder: Encoder, value: DownloadRequest) {
            (encoder as JsonEncoder).encodeJsonElement(
                buildJsonObject {
                    put("url", value.url)
                    put("ids", value.ids)
                    put("path", value.path)
                    put("fileName", value.fileName)
                    put("tag", value.tag)
                    put("id", value.id)
                    put("headers", buildJsonObject { value.headers.forEach { (k, v) -> put(k, v) } })
                    put("metaData", value.metaData)
                },
            )
        }

        override fun deserialize(decoder: Decoder): DownloadRequest {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            fun text(key: String) = json.getValue(key).jsonPrimitive.content
            val headers = HashMap<String, String>()
            json.getValue("headers").jsonObject.forEach { (k, v) -> headers[k] = (v as JsonPrimitive).content }
            return DownloadRequest(
                text("url"),
                text("ids"),
                text("path"),
                text("fileName"),
                text("tag"),
                json.getValue("id").jsonPrimitive.int,
                headers,
                text("metaData"),
            )
        }
    }
}
