// material3's RippleConfiguration as read through slots.SlotOverrideKey.key: value is its colour, raw.
package slots

class SlotOverride(@JvmField val value: Long)
