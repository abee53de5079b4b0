// R8 name of media3's Format. b_2(builder) is Format's own constructor from its Builder, here through a real
// Format.Builder filled from format.FormatBuilder.
package androidx.media3.common

import format.FormatBuilder

typealias b_2 = Format

fun b_2(builder: FormatBuilder): Format = Format.Builder()
    .setSampleMimeType(builder.sampleMimeType)
    .setLanguage(builder.language)
    .setAccessibilityChannel(builder.accessibilityChannel)
    .setInitializationData(builder.initializationData)
    .build()
