// R8 name of Coil's AsyncImagePainter.State.
package S3

typealias h = coil.compose.AsyncImagePainter.State
