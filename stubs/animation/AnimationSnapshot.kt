// Invented name for animation-core's AnimationState (the endState of an AnimationResult).
package animation

typealias AnimationSnapshot = androidx.compose.animation.core.AnimationState<*, *>
