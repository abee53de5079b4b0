package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The photo viewer's button colour: the app's primary colour. */
val AccentColor: Color = Color(AppColors.primary.toULong())
