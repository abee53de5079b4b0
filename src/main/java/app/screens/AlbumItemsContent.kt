/*
 * Renders one of several lazy-list item bodies from a single Compose lambda class, choosing the
 * body by index and reading a different object from the adapter field for each kind. Kinds 0 and 1
 * host a RecyclerView through AndroidView, with the view factory remembered against the adapter
 * instance. Kind 2 passes padding to RouteContent. Kind 3 draws one open-source license entry as a
 * column of texts with two clickable links, then a divider. Kinds 4 to 6 and the fallback draw a
 * count header from a view model. Every branch casts adapter to the type it expects, so index and
 * adapter object must be created as a matching pair.
 */
package app.screens

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.download.ui.DownloadListAdapter
import app.download.ui.ProgressListAdapter
import app.download3.FeedComposablesKt
import app.feed.FeedViewModel
import app.feed.FollowersViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import destinations.RouteContent
import graphics.ColorPalette
import graphics.Shapes
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnPolicies
import layout.Spacers
import licenses.LicenseData
import material.TextComposables
import material.ThemeLocals
import mm.vkvideofeeddownload.activity.OpenSourceActivity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment

/**
 * A mismatched pair of index and adapter fails with ClassCastException at the cast in invoke. Any
 * index other than 0 to 6 falls through to the followers header.
 */
class AlbumItemsContent(
    val index: Int,
    val adapter: Any?
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * The lazy list calls this with the item scope, an item argument, the composer and the changed
     * flags. Only kind 3 reads the item argument, using it as the row number into the license
     * list. Kinds 0 and 1 use only the composer and the flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: Any?, items: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The group is skipped only when the flags masked with 0x81 equal 128 and the
                // composer allows skipping. In that case the previously emitted AndroidView is
                // kept as it is.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-817851167)
                    val adapter = this.adapter as DownloadListAdapter
                    // The factory is keyed to the adapter instance. A new adapter, or an empty
                    // slot on first composition, gives a new factory bound to it. An unchanged
                    // adapter reuses the remembered one.
                    val adapterChanged = composer.changedInstance(adapter)
                    var factory = composer.rememberedValue()
                    if (adapterChanged || factory == Composer.Empty) {
                        // Mode 1 of AlbumRecyclerFactory inflates the recycler layout and attaches
                        // this adapter when AndroidView asks for the view.
                        factory = AlbumRecyclerFactory(adapter, 1)
                        composer.updateRememberedValue(factory)
                    }
                    composer.endReplaceGroup()
                    AndroidView(factory as (Context) -> View, null, null, composer, 0, 6)
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1097277104)
                    // Same remember-and-host pattern as kind 0, but for a ProgressListAdapter,
                    // whose factory is ProgressRecyclerFactory.
                    val adapter = this.adapter as ProgressListAdapter
                    val adapterChanged = composer.changedInstance(adapter)
                    var factory = composer.rememberedValue()
                    if (adapterChanged || factory == Composer.Empty) {
                        factory = ProgressRecyclerFactory(adapter, 1)
                        composer.updateRememberedValue(factory)
                    }
                    composer.endReplaceGroup()
                    AndroidView(factory as (Context) -> View, null, null, composer, 0, 6)
                }
            }

            2 -> {
                // Kind 2 reads the adapter field as PaddingValues and has no skip check, so it
                // renders the route content on every invocation.
                val insets = this.adapter as PaddingValues
                val composer = composerArg as Composer
                RouteContent.render(insets, composer, 0)
            }

            3 -> {
                // The row number indexes LicenseData.LICENSES three times below, for name, website
                // and license. An index outside that collection throws.
                val itemIndex = (items as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()

                // If the caller left the index bits 0x30 clear, the composer compares the index
                // with the last composition and adds 32 if it changed or 16 if not. Example:
                // changed 128 with the same index gives dirty 144, which passes the skip test
                // below. With a new index dirty is 160, and 160 masked with 0x91 is 128, so the
                // entry is redrawn.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(itemIndex)) 32 else 16)
                } else {
                    changed
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = Modifier.fillMaxWidth()
                    val columnModifier = fillWidth.padding(10.dp)
                    val measurePolicy = ColumnPolicies.measurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        54
                    )

                    // Column node with the license entry.
                    val keyHash = composer.compoundKeyHash
                    // The key hash, composition locals and materialized modifier are read before
                    // the node group opens, so they describe this call site. They are written into
                    // the node just after it is created or reused.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)

                    // The existing layout node is reused on recomposition and a new one is created
                    // only while inserting. This startReusableNode must be closed by the endNode
                    // after the last link text, or the composer's group structure no longer
                    // matches.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }

                    // Updater.set writes a value into the node only when inserting or when it
                    // differs from the stored one. Unchanged policy, locals, key and modifier
                    // therefore cost nothing on recomposition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    val licenses = LicenseData.LICENSES
                    val name = licenses[itemIndex].name
                    val titleSize = 20.sp
                    val titleWeight = FontWeight.Medium
                    val themeColors = ThemeLocals.colors

                    TextComposables.text(
                        name,
                        null,
                        composer.consume(themeColors).textColor,
                        titleSize,
                        null,
                        titleWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )

                    // A 5 dp gap separates the title from the first label.
                    Spacers.spacer(composer, Modifier.height(5.dp))

                    val bodyWeight = FontWeight.Normal

                    TextComposables.text(
                        "Website",
                        null,
                        composer.consume(themeColors).textColor,
                        13.sp,
                        null,
                        bodyWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131026
                    )

                    val website = licenses[itemIndex].website
                    val linkColor = ColorPalette.linkColor

                    // The website click action is rebuilt only when the activity changes or the
                    // index bits equal 32, which means the index changed. With the values above,
                    // dirty 160 has index bits 32 and rebuilds the action. Dirty 144 has 16, so
                    // the remembered action is reused.
                    composer.startReplaceGroup(1723362261)
                    val activity = this.adapter as OpenSourceActivity
                    val changedActivity = composer.changed(activity)
                    val indexBits = dirty and 0x70
                    val rebuildWebsiteAction = changedActivity or (indexBits == 32)
                    var websiteAction = composer.rememberedValue()
                    if (rebuildWebsiteAction || websiteAction == Composer.Empty) {
                        // The last argument 0 tells this action apart from the license action
                        // further down, which is built from the same activity and index with 1.
                        websiteAction = OpenSourceLinkAction(activity, itemIndex, 0)
                        composer.updateRememberedValue(websiteAction)
                    }
                    composer.endReplaceGroup()

                    // The two link texts differ from the label texts in colour and in the
                    // clickable modifier. They are drawn in linkColor, while the labels read the
                    // theme text colour.
                    TextComposables.text(
                        website,
                        Modifier.clickable(onClick = websiteAction as () -> Unit),
                        linkColor,
                        13.sp,
                        null,
                        bodyWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        3120,
                        120784
                    )

                    TextComposables.text(
                        "Licenses",
                        null,
                        composer.consume(themeColors).textColor,
                        13.sp,
                        null,
                        bodyWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131026
                    )

                    val license = licenses[itemIndex].license

                    // The license action gets its own replace group so that its remembered slot
                    // stays separate from the website action's. It follows the same rebuild rule
                    // on activity change or index bits 32.
                    composer.startReplaceGroup(1723400661)
                    val rebuildLicenseAction = composer.changed(activity) or (indexBits == 32)
                    var licenseAction = composer.rememberedValue()
                    if (rebuildLicenseAction || licenseAction == Composer.Empty) {
                        licenseAction = OpenSourceLinkAction(activity, itemIndex, 1)
                        composer.updateRememberedValue(licenseAction)
                    }
                    composer.endReplaceGroup()

                    TextComposables.text(
                        license,
                        Modifier.clickable(onClick = licenseAction as () -> Unit),
                        linkColor,
                        13.sp,
                        null,
                        bodyWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        3120,
                        120784
                    )

                    // This closes the column node, so the divider emitted next is a sibling of the
                    // column inside the item rather than a child of it.
                    composer.endNode()

                    // Divider below the entry.
                    Spacers.spacer(
                        composer,
                        Modifier.height(1.dp)
                            .then(fillWidth)
                            .background(ColorPalette.dividerColor, Shapes.dividerShape)
                    )
                }
            }

            // Kinds 4 to 6 and the fallback share one shape. They skip on the 0x81 test and
            // otherwise show a count header with a fixed label and a count taken from a view
            // model.
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val friendsViewModel = this.adapter as FriendsViewModel
                    FeedComposablesKt.countHeader(
                        "Friend All",
                        friendsViewModel.count.intValue,
                        0,
                        composer,
                        6,
                        4
                    )
                }
            }

            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 takes its number from searchCount on FeedViewModel, not from a count
                    // field.
                    val feedViewModel = this.adapter as FeedViewModel
                    FeedComposablesKt.countHeader(
                        "Serach Post All",
                        feedViewModel.searchCount.intValue,
                        5,
                        composer,
                        390,
                        0
                    )
                }
            }

            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val groupsViewModel = this.adapter as GroupsViewModel
                    FeedComposablesKt.countHeader(
                        "Group All",
                        groupsViewModel.count.intValue,
                        0,
                        composer,
                        6,
                        4
                    )
                }
            }

            else -> {
                // Any index other than 0 to 6 lands here and requires a FollowersViewModel in
                // adapter.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val followersViewModel = this.adapter as FollowersViewModel
                    FeedComposablesKt.countHeader(
                        "Followers",
                        followersViewModel.count.intValue,
                        0,
                        composer,
                        6,
                        4
                    )
                }
            }
        }

        // The result is always Unit. The return type is Any only to fit the four-argument function
        // interface.
        return Unit
    }
}
