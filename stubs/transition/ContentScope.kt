// Invented name for animation's AnimatedVisibilityScope / AnimatedContentScope (= r.g_2).
package transition

typealias ContentScope = androidx.compose.animation.AnimatedVisibilityScope
