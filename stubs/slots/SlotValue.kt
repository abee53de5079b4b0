// Invented name of a boxed Color as a color slot holds it: rawValue is the packed value (16 = Color.Unspecified).
package slots

class SlotValue(@JvmField val rawValue: Long)
