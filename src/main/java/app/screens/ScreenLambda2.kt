/*
 * Draws one of nine screen bodies picked by variant, casting the three stored values to the types
 * each branch expects. Variants 0 to 6 pass those values and the composer to screen functions
 * defined elsewhere. Variant 7 and every other value build row nodes directly against the
 * Composer: each row creates or reuses a node, sets its measure policy, composition locals, key
 * hash and modifier, and is then closed with end(true). Click and menu actions are kept in
 * remembered slots inside replace groups, so recomposition reuses them. Because of the casts, each
 * variant works with only one argument layout, and a mismatched construction throws
 * ClassCastException during composition.
 */
package app.screens

import android.app.Activity
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import androidx.lifecycle.Z_2
import com.ironsource.F_2
import feed.AppContextHolder
import friends.VkProCryptHelper
import functions.Action
import functions.ComposeContent4
import graphics.Colors
import graphics.Shapes
import groups._Preferences
import headers.ExpandableText
import androidx.compose.foundation.layout.Arrangement
import layout.Insets
import layout.RowLayoutKt
import layout.SpacerKt
import material.IconButtonKt
import material.TextKt
import members.FollowersScreens
import members.LthInterceptor
import app.feed.ui.ComposableHolderR
import menu.MenuAction
import mm.vkvideofeeddownload.activity.ProfileMainActivity
import mm.vkvideofeeddownload.activity.VideoAlbumActivity
import node.UiNodeSetters
import runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.Updater
import app.download.ui.StateSetter
import style.TextIndent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierChain
import viewmodels.AlbumsViewModel
import app.feed.FaveViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.feed.NewsfeedViewModel

/**
 * Composable content for several screens; [variant] selects which one is drawn.
 */
class ScreenLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : ComposeContent4 {

    /**
     * Reorders its arguments: the activity is stored in third and the view model in second, which
     * is the layout variants 0 to 3 cast back. Variants 4 to 7 and the fallback read other
     * layouts, so they must be built through the primary constructor.
     */
    constructor(insets: Insets, activity: Activity, viewModel: Z_2, variant: Int) :
        this(insets, viewModel, activity, variant)

    /**
     * Reads only composerArg, flags and the stored fields, and always returns Unit. A field whose
     * runtime type differs from the cast in the chosen branch throws ClassCastException while
     * composing.
     */
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, flags: Any?): Any {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                AppContextHolder.newsfeedScreen(
                    first as Insets,
                    second as NewsfeedViewModel,
                    third as Activity,
                    composer,
                    0
                )
            }

            1 -> {
                val composer = composerArg as Composer
                // Variants 1 and 2 pass an empty string and 3072, while the profile variants 5 and
                // 6 pass the profile's ids and 0 to the same screen functions.
                _Preferences.groupsScreen(
                    first as Insets,
                    third as Activity,
                    second as GroupsViewModel,
                    "",
                    composer,
                    3072
                )
            }

            2 -> {
                val composer = composerArg as Composer
                VkProCryptHelper.friendsScreen(
                    first as Insets,
                    third as Activity,
                    second as FriendsViewModel,
                    "",
                    composer,
                    3072
                )
            }

            3 -> {
                val composer = composerArg as Composer
                LthInterceptor.faveScreen(
                    first as Insets,
                    second as FaveViewModel,
                    third as Activity,
                    composer,
                    0
                )
            }

            4 -> {
                val composer = composerArg as Composer
                // The profile activity is cast once and used both as the activity argument and as
                // the source of ids and type. Because these are converted with toString, a null
                // property reaches the callee as the text null rather than as a null argument.
                val profileMainActivity =
                    (second as ProfileMainActivity)
                FollowersScreens.followersScreen(
                    first as Insets,
                    profileMainActivity,
                    third as FollowersViewModel,
                    profileMainActivity.ids.toString(),
                    profileMainActivity.type.toString(),
                    composer,
                    0
                )
            }

            5 -> {
                val composer = composerArg as Composer
                val profileMainActivity =
                    (second as ProfileMainActivity)
                // Calls the same friendsScreen as variant 2, but puts the profile activity in the
                // activity slot and the profile's ids in place of the empty string.
                VkProCryptHelper.friendsScreen(
                    first as Insets,
                    profileMainActivity,
                    third as FriendsViewModel,
                    profileMainActivity.ids.toString(),
                    composer,
                    0
                )
            }

            6 -> {
                val composer = composerArg as Composer
                val profileMainActivity =
                    (second as ProfileMainActivity)
                _Preferences.groupsScreen(
                    first as Insets,
                    profileMainActivity,
                    third as GroupsViewModel,
                    profileMainActivity.ids.toString(),
                    composer,
                    0
                )
            }

            7 -> {
                val composer = composerArg as Composer
                // Skip test, worked through: flags 128 gives 128 and 0x81 = 128, so the group is
                // skipped if the composer also reports skipping. Flags 129 gives 129, and flags 0
                // gives 0, so in both of those cases the body runs.
                val changed = (flags as Number).toInt()
                // Nothing changed and the composer may skip: jump over this group
                if ((changed and 0x81) == 128 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The plain Modifier is materialized for the single row node. Its layout
                    // therefore comes only from the measure policy built with Arrangement.Top and
                    // Alignment.Start.
                    val modifier = Modifier
                    val measurePolicy = RowLayoutKt.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val materializeModifier = ModifierChain.materialize(composer, modifier)
                    val constructor = UiNodeSetters.constructor
                    // A node is created on first insertion and reused on recomposition. The
                    // Updater.set calls below must follow this step so they apply to the current
                    // node, and end(true) further down closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, UiNodeSetters.setCompositionLocalMap, compositionLocalMap)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // Store the key hash on a new or moved node
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        F_2.p(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, UiNodeSetters.setModifier, materializeModifier)
                    // The header and the label are emitted while the node is open, so they become
                    // its children. The header count comes from playlistCount.intValue on the
                    // albums view model.
                    ExpandableText.countHeader(
                        "Playlists",
                        (first as AlbumsViewModel).playlistCount.intValue,
                        composer,
                        6
                    )
                    // The title is the album activity's type converted with toString. It is passed
                    // together with the MutableState stored in second.
                    val title = (third as VideoAlbumActivity).type.toString()
                    VkProCryptHelper.stateLabel(
                        second as MutableState<*>,
                        null,
                        title,
                        composer,
                        6,
                        2
                    )
                    composer.end(true)
                }
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // Nothing changed and the composer may skip: jump over this group
                if ((changed and 0x81) == 128 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // This one value is reused by both rows' padded modifiers and is also appended
                    // with then to the divider spacer's modifier.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The 20 is shared by three of the first row's a_2.k arguments and two of the
                    // second row's. In the second row, the middle of those three arguments is 30
                    // instead.
                    val padding = 20f
                    val firstRowPadded = androidx.compose.foundation.layout.a_2.k(
                        fillWidth,
                        padding,
                        padding, padding, 0.0f, 8
                    )

                    // Each startReplaceGroup uses its own fixed key and is closed by end(false)
                    // before layout continues, so the slot read inside it belongs to that action
                    // alone.
                    composer.startReplaceGroup(1861596414)
                    var firstRemembered = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    val state = first as MutableState<*>
                    // The action is built only while the slot is still EMPTY, which is on first
                    // insertion. There is no changed check on state, so later recompositions keep
                    // the StateSetter made from the first state seen. The codes 11 here and 12 in
                    // the second row give the two rows separate StateSetter instances over the
                    // same state.
                    if (firstRemembered === empty) {
                        firstRemembered = StateSetter(state, 11)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstRowAction = firstRemembered as Action
                    composer.end(false)
                    val firstRowModifier = androidx.compose.foundation.a_2.d(firstRowPadded, false, null, firstRowAction, 7)

                    val center = Arrangement.Center
                    // The first row pairs Arrangement.Center with Alignment.Start and forwards 6.
                    // The second row pairs it with Alignment.CenterHorizontally and forwards 54.
                    val firstRowPolicy = RowLayoutKt.measurePolicy(center, Alignment.Start, composer, 6)
                    val compoundKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val materializeModifier = ModifierChain.materialize(composer, firstRowModifier)
                    val constructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The second row reuses these setter locals and the constructor instead of
                    // reading UiNodeSetters again.
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    Updater.set(composer, setMeasurePolicy, firstRowPolicy)
                    val setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap
                    Updater.set(composer, setCompositionLocalMap, compositionLocalMap)
                    val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                    // Store the key hash on a new or moved node
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        F_2.p(
                            compoundKeyHash,
                            composer,
                            compoundKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    val setModifier = UiNodeSetters.setModifier
                    Updater.set(composer, setModifier, materializeModifier)
                    TextKt.text(
                        "Feed photo quality", null, 0L,
                        VkProCryptHelper.sp(20),
                        null, FontWeight.Medium, null, 0L,
                        null,
                        TextIndent(5), 0L, 0, false, 0,
                        0, null, null,
                        composer,
                        199686, 0, 130518
                    )
                    // The second state's value is cast to String?, so a non-String value throws
                    // ClassCastException. A null value is shown as the text null after toString.
                    TextKt.text(
                        ((second as MutableState<*>).value as String?).toString(), null, 0L,
                        VkProCryptHelper.sp(16),
                        null, FontWeight.Normal, null, 0L,
                        null,
                        TextIndent(5), 0L, 0, false, 0,
                        0, null, null,
                        composer,
                        199680, 0, 130518
                    )
                    SpacerKt.spacer(
                        composer, androidx.compose.foundation.layout.c_2.c(
                            modifier,
                            5f
                        )
                    )
                    // The divider spacer's modifier is built from the plain Modifier with
                    // Colors.divider and Shapes.rectangle, then given 1f, and finally has
                    // fillWidth appended with then.
                    SpacerKt.spacer(
                        composer, androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.a(
                                modifier,
                                Colors.divider,
                                Shapes.rectangle
                            ), 1f
                        )
                            .then(
                                fillWidth
                            )
                    )
                    // Closes the first row, so the second row below becomes its sibling rather
                    // than its child.
                    composer.end(true)
                    // The second row repeats the first row's steps in the same order: padded
                    // modifier, remembered action in its own replace group, then node creation and
                    // setter updates.
                    val secondRowPadded = androidx.compose.foundation.layout.a_2.k(
                        fillWidth,
                        padding,
                        30f, padding, 0.0f, 8
                    )
                    composer.startReplaceGroup(1861616382)
                    var secondRemembered = composer.rememberedValue()
                    if (secondRemembered === empty) {
                        secondRemembered = StateSetter(state, 12)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondRowAction = secondRemembered as Action
                    composer.end(false)
                    val secondRowModifier = androidx.compose.foundation.a_2.d(secondRowPadded, false, null, secondRowAction, 7)
                    val secondRowPolicy = RowLayoutKt.measurePolicy(center, Alignment.CenterHorizontally, composer, 54)
                    val secondKeyHash = composer.compoundKeyHash
                    val secondLocalMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ModifierChain.materialize(composer, secondRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setMeasurePolicy, secondRowPolicy)
                    Updater.set(composer, setCompositionLocalMap, secondLocalMap)
                    if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                        F_2.p(
                            secondKeyHash,
                            composer,
                            secondKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    Updater.set(composer, setModifier, materializedModifier)
                    composer.startReplaceGroup(-1410141627)
                    val context = third as Context
                    // Unlike the StateSetter slots, this action is rebuilt whenever the context
                    // changes as well as when the slot is empty, so the MenuAction always holds
                    // the current context.
                    val contextChanged = composer.changed(context)
                    var menuRemembered = composer.rememberedValue()
                    if (contextChanged || menuRemembered === empty) {
                        menuRemembered = MenuAction(context, 5)
                        composer.updateRememberedValue(menuRemembered)
                    }

                    val menuAction = menuRemembered as Action

                    composer.end(false)

                    // The icon button gets the remembered menu action as its first argument and
                    // ComposableHolderR.iconContent as its content. The 805306368 is forwarded as
                    // given.
                    IconButtonKt.iconButton(
                        menuAction, null,
                        false,
                        null, null, null,
                        null,
                        null,
                        null,
                        ComposableHolderR.iconContent,
                        composer,
                        805306368
                    )
                    // Closes the second row node; the end(false) calls above closed only the
                    // replace groups.
                    composer.end(true)
                }
            }
        }
        return Unit
    }
}
