package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.ThemeColors

/** The width of the ring around the own avatar in the feed's top bar. */
val borderWidth: Dp = 2.dp

/** The ring's colours. */
@Composable
fun borderBrush(): Brush =
    Brush.sweepGradient(listOf(Color(AppColors.primary.toULong()), Color(ThemeColors.accentColor.toULong()), Color(AppColors.primary.toULong())))
