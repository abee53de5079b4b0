// R8 name of animation's AnimatedVisibilityScope (the AnimatedContentScope that navigation hands a destination's content).
@file:Suppress("ClassName")

package r

typealias g_2 = androidx.compose.animation.AnimatedVisibilityScope
