// Invented name for animation's SharedTransitionScope (= r.c0_2).
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package transition

typealias SharedScope = androidx.compose.animation.SharedTransitionScope
