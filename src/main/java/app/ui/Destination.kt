package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** A tab of the downloads screen's bottom bar. */
abstract class Destination(val route: String, val title: String, val icon: ImageVector)
