// Invented name for media3's H263Reader(userDataReader); that constructor is package-private, so it is called by
// reflection with the real reader inside captions.CaptionUserDataReader.
package ts

import androidx.media3.extractor.ts.H263Reader
import captions.CaptionUserDataReader

fun H263StreamReader(userDataReader: CaptionUserDataReader): H263Reader =
    H263Reader::class.java.getDeclaredConstructor(userDataReader.real.javaClass, String::class.java)
        .also { it.isAccessible = true }
        .newInstance(userDataReader.real, androidx.media3.common.MimeTypes.VIDEO_MP2T)
