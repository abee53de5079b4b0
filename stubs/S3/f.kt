// R8 name of Coil's AsyncImagePainter.State.Loading(painter).
package S3

typealias f = coil.compose.AsyncImagePainter.State.Loading
