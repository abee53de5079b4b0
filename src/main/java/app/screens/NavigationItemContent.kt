package app.screens

/** A bottom bar item's icon (kinds 0 and 2) or label (kinds 1 and 3): LabelContent draws both. */
typealias NavigationItemContent = LabelContent
