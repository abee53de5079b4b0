package app.download.ui

/** Opens a row menu (state, kind 0): one class under the name [StateSetter]. */
typealias ExpandedSetter = StateSetter
