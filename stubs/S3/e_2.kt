// R8 name of Coil's AsyncImagePainter.State.Error(painter, result): b is its result, and on that ErrorResult c is
// the throwable.
@file:Suppress("ClassName")

package S3

import coil.compose.AsyncImagePainter
import coil.request.ErrorResult

typealias e_2 = AsyncImagePainter.State.Error

val AsyncImagePainter.State.Error.b: ErrorResult get() = result

val ErrorResult.c: Throwable get() = throwable
