// Stand-in for foundation's internal MappedKeys: the keys its KeyMapping tests, as key codes (Key.keyCode).
package textinput

import androidx.compose.ui.input.key.Key

object KeyDefs {
    @JvmField val DirectionLeft: Long = Key.DirectionLeft.keyCode
    @JvmField val DirectionRight: Long = Key.DirectionRight.keyCode
    @JvmField val DirectionUp: Long = Key.DirectionUp.keyCode
    @JvmField val DirectionDown: Long = Key.DirectionDown.keyCode
    @JvmField val Delete: Long = Key.Delete.keyCode
    @JvmField val Backward: Long = Key.Backspace.keyCode
    @JvmField val Forward: Long = Key.Delete.keyCode
    @JvmField val Enter: Long = Key.Enter.keyCode
    @JvmField val ShiftForward: Long = Key.MoveEnd.keyCode
    @JvmField val ShiftBackward: Long = Key.MoveHome.keyCode
}
