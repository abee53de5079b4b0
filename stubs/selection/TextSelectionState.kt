// Stand-in for foundation's internal TextFieldSelectionManager as the mouse-selection role R8 merged into
// app.media2.TaggedSlot uses it: focus, current value, layout, drag state, handle mode, and select(...) (its
// updateSelection), whose result is the new selection packed as a TextRange.
package selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import textinput.SelectionMode

interface TextSelectionState {
    val layout: Layout?
    val dragHandle: DragHandle?
    var dragStartOffset: Long
    var dragLastIndex: Int

    fun hasFocus(): Boolean

    fun currentValue(): TextFieldValue

    fun setMode(mode: SelectionMode)

    fun setDragging(dragging: Boolean)

    fun updateSelection(
        value: TextFieldValue,
        position: Long,
        isStartHandle: Boolean,
        isStartOfSelection: Boolean,
        adjustment: AlbumViewModel,
        isTouch: Boolean,
    ): Long

    /** The text field's layout; result() is its last TextLayoutResult. */
    interface Layout {
        fun result(): TextLayoutResult?
    }

    /** A running drag that release() ends. */
    interface DragHandle {
        fun release()
    }

    companion object {
        @JvmStatic
        fun select(
            state: TextSelectionState,
            value: TextFieldValue,
            position: Long,
            isStartHandle: Boolean,
            isStartOfSelection: Boolean,
            adjustment: AlbumViewModel,
            isTouch: Boolean,
        ): Long = state.updateSelection(value, position, isStartHandle, isStartOfSelection, adjustment, isTouch)
    }
}
