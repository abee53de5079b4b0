/*
 * Holds the captured values d and e and turns the call argument o into an action, in several kinds
 * of case. Effect setups register something and return a DisposeAction, EffectHandle or
 * PopupDisposable for later cleanup. Placement blocks put a Placeable into a PlacementScope, and
 * draw blocks paint into a DrawScope. One completion handler carries a Job's outcome to a
 * Completer's future. The rest turn pointer, drag and scroll input into tracker or state updates.
 * Each case casts d, e and o to its own types, so every c must be paired with matching values or
 * the call fails with ClassCastException.
 */
package androidx.compose.foundation.lazy.layout

import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import animation.ContentTransitionScope
import animation.SharedElementNode
import animation.SizeAnimationNode
import animation.SizeTransform
import animation.ZIndexNode
import blocks.ScopeBlock
import coroutines.CompletedExceptionally
import coroutines.CoroutineSupport
import coroutines.Incomplete
import coroutines.Job
import coroutines.StartMode
import draggable.AnchoredDragScopeImpl
import draggable.DraggableHandler
import drawscope.DrawScope
import effects.EffectEntry
import effects.EffectHandle
import futures.Completer
import geometry.Offset
import gestures.DragDelta
import gestures.DragNode
import gestures.DragStopped
import gestures.Orientation
import gestures.ScrollAccumulator
import gestures.ScrollDragNode
import gestures.ScrollScopeAdapter
import gestures.ScrollingLogic
import gestures.ViewRequest
import graphics.BlockLayerNode
import graphics.Brush
import graphics.GenericOutline
import graphics.PlatformPath
import graphics.SimpleLayerNode
import handlers.HandlerDispatcher
import helpers.VelocityTracking
import holders.Box
import input.PointerChange
import input.PointerInteropFilter
import insets.WindowInsetsHolder
import interaction.Interaction
import interaction.InteractionTracker
import layer.GraphicsLayer
import layout.PlacementScope
import layout.Placeable
import androidx.navigation.NavBackStackEntry
import navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.StartDestinationStep
import navtree.Hierarchy
import node.ContentDrawScope
import node.NodeLocals
import packing.FloatPairs
import platform.DisposeAction
import platform.UiLocals
import platform.ViewConfig
import popup.PopupDisposable
import popup.PopupLayout
import popup.PopupPositionProvider
import androidx.compose.runtime.State
import scopes.ContextScope
import support.Preconditions
import transition.AnimationSpecs
import transition.DeferredAnimation
import transition.FiniteAnimationSpec
import transition.GroupMember
import transition.Segment
import transition.Transition
import transition.TransitionAnimationState
import transition.TransitionGroup
import transition.TransitionLaunchBlock
import unit.IntOffsetMath
import unit.IntSize
import unit.Velocity
import util.IntOffsets
import util.ResumeRunnable
import velocity.AxisVelocityTracker
import velocity.VelocityTracker
import viewcompat.InsetsAnimations
import viewcompat.InsetsListeners
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// Several single-argument lambda bodies share this class; [c] selects the body.
class U_2(
    @JvmField val d: Any?,
    @JvmField val c: Int,
    @JvmField val e: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument o is read only by the cases that need call-time input, such as drawing,
     * placement, navigation options, the completion cause, drag and scroll deltas, frame time and
     * motion events. The setup-only cases ignore it.
     */
    override fun invoke(o: Any?): Any? {
        when (c) {
            0 -> {
                val state = d as V_2
                state.c.remove(e)
                // The returned DisposeAction captures the same d and e, so whatever cleanup it
                // runs later refers to this exact pair.
                return DisposeAction(state, 4, e)
            }
            1 -> {
                val popup = d as PopupLayout
                // The new provider is installed before updatePosition, so the recomputed position
                // already uses it.
                popup.setPositionProvider(e as PopupPositionProvider)
                popup.updatePosition()
                return PopupDisposable()
            }
            2 -> {
                val builder = o as NavOptionsBuilder
                val options = builder.options
                // Both transition animations are cleared for every destination, whether or not a
                // popUpTo is added below.
                options.enterAnim = 0
                options.exitAnim = 0
                val destination = d as NavDestination
                // Only a NavGraph destination can get a popUpTo; for any other destination the
                // builder keeps just the cleared animations.
                if (destination is NavGraph) {
                    val iterator = Hierarchy.of(destination).iterator()
                    var current: NavDestination
                    var lastDestination: NavDestination?
                    do {
                        val hasNext = iterator.hasNext()
                        val controller = e as NavController
                        if (!hasNext) {
                            // Pop up to the last destination reached by following start destinations.
                            val startIterator = generateSequence(controller.currentGraph(), StartDestinationStep).iterator()
                            // generateSequence with a null seed yields an empty sequence, so this
                            // throw is reached only when currentGraph returns null.
                            if (!startIterator.hasNext()) {
                                throw NoSuchElementException("Sequence is empty.")
                            }
                            // Keeps the final element, which is the deepest destination reached by
                            // applying StartDestinationStep until it returns null.
                            var last = startIterator.next()
                            while (startIterator.hasNext()) {
                                last = startIterator.next()
                            }
                            builder.popUpToId = (last as NavDestination).id
                            // Inclusive, so that deepest start destination is popped as well.
                            builder.popUpToInclusive = true
                            return Unit
                        }
                        current = iterator.next() as NavDestination
                        val entry = controller.backStack.lastOrNull() as NavBackStackEntry?
                        lastDestination = entry?.destination
                    } while (current != lastDestination?.parent)
                }
                return Unit
            }
            3 -> {
                val scope = o as PlacementScope
                val layerBlock = (e as BlockLayerNode).layerBlock
                // The child is placed at the origin with the node's layerBlock read at placement
                // time, so a replaced block applies on the next placement pass.
                PlacementScope.placeWithLayer(scope, d as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            4 -> {
                val scope = o as PlacementScope
                val layerBlock = (e as SimpleLayerNode).layerBlock
                // This is the same placement as case 3, but the layer block comes from a
                // SimpleLayerNode.
                PlacementScope.placeWithLayer(scope, d as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            5 -> {
                val controller = d as NavController
                val owner = e as androidx.lifecycle.v_2
                // The observer moves from the previous owner to the new one only when the owner
                // changed, so repeated calls with the same owner register nothing twice.
                if (owner != controller.lifecycleOwner) {
                    val previous = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (previous != null) {
                        val lifecycle = previous.i()
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    controller.lifecycleOwner = owner
                    owner.i().addObserver(observer)
                }
                // EffectHandle(0) is returned whether or not the owner changed.
                return EffectHandle(0)
            }
            6 -> {
                val state = d as State<Any?>
                val entry = e as EffectEntry
                // No setup work happens here; only the disposal pair of state and entry is built.
                return DisposeAction(state, 6, entry)
            }
            7 -> {
                val scope = o as DrawScope
                // Reads the incoming scope's density, direction, canvas, size and layer so that
                // the target scope d can draw with them.
                val density = scope.drawContext().density()
                val layoutDirection = scope.drawContext().layoutDirection()
                val canvas = scope.drawContext().canvas()
                val size = scope.drawContext().size()
                val graphicsLayer = scope.drawContext().graphicsLayer as GraphicsLayer?
                val block = e as ScopeBlock
                val target = d as DrawScope
                // Saves d's own context values first so they can be put back after the block.
                val previousDensity = target.drawContext().density()
                val previousLayoutDirection = target.drawContext().layoutDirection()
                val previousCanvas = target.drawContext().canvas()
                val previousSize = target.drawContext().size()
                val previousGraphicsLayer = target.drawContext().graphicsLayer as GraphicsLayer?
                val context = target.drawContext()
                context.setDensity(density)
                context.setLayoutDirection(layoutDirection)
                context.setCanvas(canvas)
                context.setSize(size)
                context.graphicsLayer = graphicsLayer
                // save and restore bracket the block, so transforms or clips it applies to the
                // shared canvas do not carry over to later drawing.
                canvas.save()
                // The finally block restores the canvas and every context field even when the
                // block throws, leaving d as it was before the call.
                try {
                    block.invoke(target)
                } finally {
                    canvas.restore()
                    val restored = target.drawContext()
                    restored.setDensity(previousDensity)
                    restored.setLayoutDirection(previousLayoutDirection)
                    restored.setCanvas(previousCanvas)
                    restored.setSize(previousSize)
                    restored.graphicsLayer = previousGraphicsLayer
                }
                return Unit
            }
            8 -> {
                // o is the completion cause. A CancellationException cancels the future, any other
                // non-null cause fails it, and null delivers the job's result.
                val cause = o as Throwable?
                val completer = d as Completer
                if (cause != null) {
                    if (cause is CancellationException) {
                        // attemptedSetting is set in all three branches before the attempt. The
                        // completer's tag, future and cancellationFuture are cleared only when the
                        // delegate accepted the outcome, so a future that was already complete
                        // keeps them.
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(cause)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // With no cause, the job's state must already be final; an incomplete state or
                    // an exceptional completion is thrown here instead of reaching the future.
                    val state = (e as Job).stateSnapshot()
                    if (state is Incomplete) {
                        throw IllegalStateException("This job has not completed yet")
                    }
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    // unboxState turns the final job state into the plain value handed to set.
                    val result = CoroutineSupport.unboxState(state)
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                return Unit
            }
            // Cancels the CancellationSignal first, then the Job with a null cause.
            9 -> {
                (d as CancellationSignal).cancel()
                (e as Job).cancel(null)
                return Unit
            }
            10 -> {
                val scope = o as PlacementScope
                // The z-index is read from the node's state at placement time, so a changed value
                // takes effect on the next placement pass.
                val zIndex = (e as ZIndexNode).zIndexState.floatValue
                val placeable = d as Placeable
                val position = IntOffsets.pack(0, 0)
                // handleFrameOfReference runs before placeAt, and apparentToRealOffset is added to
                // the zero position so that the placeable lands at its real origin.
                PlacementScope.handleFrameOfReference(scope, placeable)
                placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentToRealOffset), zIndex, null)
                return Unit
            }
            11 -> {
                val segment = o as Segment
                val node = d as SizeAnimationNode
                // Looks up the sizes stored for the segment's initial and target states; a state
                // missing from targetSizeMap counts as packed size 0L.
                val initial = segment.initialState()
                val sizeMap = node.targetSizeMap
                val initialSizeState = sizeMap.get(initial) as State<Any?>?
                val initialSize = if (initialSizeState != null) (initialSizeState.value as IntSize).packedValue else 0L
                var targetSize = 0L
                val targetSizeState = sizeMap.get(segment.targetState()) as State<Any?>?
                if (targetSizeState != null) {
                    targetSize = (targetSizeState.value as IntSize).packedValue
                }
                // The current SizeTransform, if there is one, picks the spec from the two sizes.
                // When there is no transform, or it returns null, the default spring below is
                // used.
                val transform = (e as ContentTransitionScope).sizeTransformState.value as SizeTransform?
                if (transform != null) {
                    val spec = transform.sizeAnimationSpec.invoke(IntSize(initialSize), IntSize(targetSize)) as FiniteAnimationSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return AnimationSpecs.spring(0.0f, null, 7)
            }
            12 -> {
                val scope = o as PlacementScope
                val node = d as SharedElementNode
                val matchFound = node.state.sharedElement().isMatchFound()
                val placeable = e as Placeable
                // Without a match the element follows normal layout: its current bounds are
                // refreshed from the scope's coordinates and the child is placed at the origin.
                if (!matchFound) {
                    val coordinates = scope.coordinates()
                    if (coordinates != null) {
                        SharedElementNode.updateCurrentBounds(node, coordinates)
                    }
                    PlacementScope.place(scope, placeable, 0, 0)
                } else {
                    // With a match and a known target, the bounds animation is driven from the
                    // current bounds toward the target bounds before its value is read.
                    if (node.state.sharedElement().targetBounds() != null) {
                        val boundsAnimation = node.state.boundsAnimation()
                        val currentBounds = node.state.sharedElement().currentBounds()!!
                        val targetBounds = node.state.sharedElement().targetBounds()!!
                        boundsAnimation.animateTo(currentBounds, targetBounds)
                    }
                    val animatedBounds = node.state.boundsAnimation().value()
                    val coordinates = scope.coordinates()
                    // rootOffset is the local origin expressed in the shared-element root's space;
                    // it stays null when the scope has no coordinates.
                    var rootOffset: Offset? = null
                    if (coordinates != null) {
                        val root = node.state.sharedElement().scope.root
                        rootOffset = Offset(root.localPositionOf(coordinates, 0L))
                    }
                    val topLeft: Long
                    // While the animation has a value, that value is published to boundsState if
                    // the animation is enabled, and its top-left is used. Otherwise the current
                    // bounds are refreshed if enabled, and their top-left is used.
                    if (animatedBounds != null) {
                        if (node.state.boundsAnimation().isEnabled()) {
                            node.state.sharedElement().boundsState.value = animatedBounds
                        }
                        topLeft = animatedBounds.topLeft()
                    } else {
                        if (node.state.boundsAnimation().isEnabled()) {
                            val currentCoordinates = scope.coordinates()
                            if (currentCoordinates != null) {
                                SharedElementNode.updateCurrentBounds(node, currentCoordinates)
                            }
                        }
                        // The !! requires current bounds to exist whenever a match is found and
                        // the animation has no value.
                        val currentBounds = node.state.sharedElement().currentBounds()!!
                        topLeft = currentBounds.topLeft()
                    }
                    // Subtracting rootOffset turns the root-space top-left into a local position.
                    // For example, a top-left of (120, 80) with a rootOffset of (100, 50) places
                    // the child at (20, 30). Without coordinates the child goes to (0, 0).
                    var position = 0L
                    if (rootOffset != null) {
                        position = Offset.minus(topLeft, rootOffset.packedValue)
                    }
                    val x = Offset.getX(position)
                    val y = Offset.getY(position)
                    // Math.round gives the nearest whole pixel with halves rounded up, so 20.5
                    // becomes 21.
                    PlacementScope.place(scope, placeable, Math.round(x), Math.round(y))
                }
                return Unit
            }
            13 -> {
                val group = d as TransitionGroup
                val members = group.members
                val member = e as GroupMember
                // The member is added and the group is marked active at setup; the returned
                // DisposeAction keeps the group and the member for disposal.
                members.add(member)
                group.activeState.value = true
                return DisposeAction(group, 7, member)
            }
            14 -> {
                // Launches a TransitionLaunchBlock for e in d's scope with StartMode.UNDISPATCHED.
                // The launched job is not kept, and EffectHandle(1) is returned.
                val start = StartMode.UNDISPATCHED
                val transition = e as Transition
                val block = TransitionLaunchBlock(transition, null)
                CoroutineSupport.launch(d as ContextScope, null, start, block, 1)
                return EffectHandle(1)
            }
            15 -> {
                val transition = d as Transition
                val transitions = transition.transitions
                val child = e as Transition
                // The child transition is registered at setup, and the DisposeAction holds the
                // parent and child pair.
                transitions.add(child)
                return DisposeAction(transition, 8, child)
            }
            16 -> {
                val transition = d as Transition
                val animation = e as DeferredAnimation
                // Unlike cases 15 and 17, nothing is added at setup; only the disposal pair is
                // built.
                return DisposeAction(transition, 9, animation)
            }
            17 -> {
                val transition = d as Transition
                val animations = transition.animations
                val animation = e as TransitionAnimationState
                // The animation state is registered at setup, and the DisposeAction keeps the
                // transition and animation pair.
                animations.add(animation)
                return DisposeAction(transition, 10, animation)
            }
            // Cancels a pending ResumeRunnable by removing it from the dispatcher's handler.
            18 -> {
                (d as HandlerDispatcher).handler.removeCallbacks(e as ResumeRunnable)
                return Unit
            }
            19 -> {
                val drawScope = o as ContentDrawScope
                // Content is drawn first, so the outline path is painted over it with the given
                // brush.
                drawScope.drawContent()
                DrawScope.drawPath(drawScope, (d as GenericOutline).path, e as Brush, 0.0f, null, 60)
                return Unit
            }
            20 -> {
                val drawScope = o as ContentDrawScope
                drawScope.drawContent()
                // This is the same as case 19, but it draws a platform path directly instead of a
                // GenericOutline's path.
                DrawScope.drawPath(drawScope, d as PlatformPath, e as Brush, 0.0f, null, 60)
                return Unit
            }
            21 -> {
                val interaction = e as Interaction
                (d as InteractionTracker).release(interaction)
                return Unit
            }
            22 -> {
                (d as j_2).a.remove(e as ViewRequest)
                return Unit
            }
            23 -> {
                val change = o as PointerChange
                val tracker = d as VelocityTracker
                // The final pointer change is added before velocity is computed, so the release
                // sample counts.
                VelocityTracking.addPointerInputChange(tracker, change)
                val viewConfiguration = UiLocals.viewConfiguration
                val dragNode = e as DragNode
                // The fling limit comes from the node's current ViewConfig and applies equally to
                // both axes.
                val maxFlingVelocity = (NodeLocals.currentValueOf(dragNode, viewConfiguration) as ViewConfig).maximumFlingVelocity()
                val maximumVelocity = FloatPairs.pack(maxFlingVelocity, maxFlingVelocity)
                // A limit that is zero, negative or NaN fails here, because each check is written
                // as a negated greater-than-zero test.
                if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
                    Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + Velocity.describe(maximumVelocity))
                }
                val maxX = Velocity.getX(maximumVelocity)
                val xTracker = tracker.xAxisTracker as AxisVelocityTracker
                val xVelocity = xTracker.calculateVelocity(maxX)
                val maxY = Velocity.getY(maximumVelocity)
                val yTracker = tracker.yAxisTracker as AxisVelocityTracker
                val velocity = FloatPairs.pack(xVelocity, yTracker.calculateVelocity(maxY))
                // Both axis trackers and the last move time are cleared after the computation, so
                // the next drag starts with no samples from this one.
                xTracker.samples.fill(null)
                xTracker.sampleIndex = 0
                yTracker.samples.fill(null)
                yTracker.sampleIndex = 0
                tracker.lastMoveTime = 0L
                val dragEvents = dragNode.dragEvents
                // The stop event is sent only when the node has a dragEvents channel.
                if (dragEvents != null) {
                    // NaN components are reported as zero velocity.
                    val stopVelocity = FloatPairs.pack(
                        if (java.lang.Float.isNaN(Velocity.getX(velocity))) 0.0f else Velocity.getX(velocity),
                        if (!java.lang.Float.isNaN(Velocity.getY(velocity))) Velocity.getY(velocity) else 0.0f
                    )
                    dragEvents.trySend(DragStopped(stopVelocity))
                }
                return Unit
            }
            24 -> {
                val delta = (o as DragDelta).packedValue
                val dragNode = e as ScrollDragNode
                // reverseDirection negates the delta, and then only the axis that matches the
                // orientation is kept. For example, a delta of (3, -8), vertical and reversed,
                // gives a mainAxisDelta of 8.
                val scaled = Offset.times(if (dragNode.reverseDirection) -1.0f else 1.0f, delta)
                val orientation = dragNode.orientation
                val mainAxisDelta = if (orientation == Orientation.Vertical) Offset.getY(scaled) else Offset.getX(scaled)
                val state = (d as DraggableHandler).state
                val dragScope = state.dragScope as AnchoredDragScopeImpl
                // The new offset is written straight to the anchored state's offset, and its
                // velocity is set to 0 for this direct drag.
                val newOffset = state.newOffsetForDelta(mainAxisDelta)
                val target = dragScope.state
                (target.offsetState as ParcelableSnapshotMutableFloatState).floatValue = newOffset
                (target.velocityState as ParcelableSnapshotMutableFloatState).floatValue = 0.0f
                return Unit
            }
            25 -> {
                val delta = (o as DragDelta).packedValue
                val scrollDelta = if ((e as ScrollingLogic).orientation == Orientation.Horizontal) {
                    Offset.copy(1, delta, 0.0f)
                } else {
                    Offset.copy(2, delta, 0.0f)
                }
                val logic = (d as ScrollScopeAdapter).logic
                logic.latestSource = 1
                val overscroll = logic.overscrollEffect
                // The overscroll effect takes the delta only when one exists and the content can
                // scroll in at least one direction; otherwise the delta is dispatched straight to
                // the scrolling logic.
                if (overscroll != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                    overscroll.applyToScroll(scrollDelta, logic.latestSource, logic.performScrollCallback)
                } else {
                    ScrollingLogic.dispatchScroll(logic, logic.outerScope, scrollDelta, 1)
                }
                return Unit
            }
            26 -> {
                (o as Number).toLong()
                val accumulator = d as ScrollAccumulator
                // The pending delta is reset to zero before callback e runs, so anything
                // accumulated during the callback starts from 0.
                val pending = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                (e as (Any?) -> Any?).invoke(pending)
                return Unit
            }
            27 -> {
                val event = o as MotionEvent
                val actionMasked = event.actionMasked
                val filter = e as PointerInteropFilter
                // For a masked action of 0 (ACTION_DOWN), the filter's result sets d's mode to 2
                // if it returned true and to 3 if not. Later events are forwarded without changing
                // the mode.
                if (actionMasked == 0) {
                    val mode = if (!(filter.onTouchEvent.invoke(event) as Boolean)) 3 else 2
                    (d as Box).intValue = mode
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            else -> {
                val holder = d as WindowInsetsHolder
                val view = e as View
                // Only the first access, when the counter is 0, installs the insets listener, the
                // attach-state listener and the animation callback. Every call increments the
                // counter.
                if (holder.accessCounter == 0) {
                    val listener = holder.insetsListener
                    InsetsListeners.setOnApplyWindowInsetsListener(view, listener)
                    // Insets are re-requested immediately only for a view already attached to a
                    // window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    InsetsAnimations.setWindowInsetsAnimationCallback(view, listener)
                }
                holder.accessCounter++
                return DisposeAction(holder, 11, view)
            }
        }
    }
}
