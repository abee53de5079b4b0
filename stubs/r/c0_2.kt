// R8 name of animation's SharedTransitionScope.
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package r

typealias c0_2 = androidx.compose.animation.SharedTransitionScope
