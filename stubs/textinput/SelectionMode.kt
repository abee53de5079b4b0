// Stand-in for foundation's internal HandleState (which selection handles a text field shows).
package textinput

enum class SelectionMode { None, Selection, Cursor }
