// Stand-in for foundation's internal text-field KeyMapping (R8 merged its role into app.media2.TaggedSlot):
// mapKeyEvent(event) gives the key command for a key event, as an int.
package textinput

import android.view.KeyEvent

interface KeyMapper {
    fun mapKeyEvent(event: KeyEvent): Int
}
