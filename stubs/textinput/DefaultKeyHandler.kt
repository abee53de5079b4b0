// Stand-in for foundation's internal defaultKeyMapping / commonKeyMapping, the mapping a KeyMapper falls back on.
package textinput

interface DefaultKeyHandler : KeyMapper
