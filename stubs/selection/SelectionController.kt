// Stand-in for foundation's internal MouseSelectionObserver (R8 merged its role into app.media2.TaggedSlot):
// offsets are packed Offsets.
package selection

interface SelectionController {
    fun selectWordAt(offset: Long, adjustment: AlbumViewModel): Boolean

    fun startSelectionDrag(offset: Long, adjustment: AlbumViewModel): Boolean

    fun cancel()
}
