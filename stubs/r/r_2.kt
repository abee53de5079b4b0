// R8 name of animation's AnimatedVisibilityScope (the receiver of AnimatedVisibility content).
@file:Suppress("ClassName")

package r

typealias r_2 = androidx.compose.animation.AnimatedVisibilityScope
