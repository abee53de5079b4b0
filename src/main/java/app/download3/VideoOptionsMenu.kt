/*
 * Builds the content of a video options menu in one of two forms, chosen by which constructor was
 * called. Variant 0 emits a padded column of three M.a0_2.j items, each given a click object kept
 * across calls via composer.P() and composer.j0(). The items are bookmark, copy link and a third
 * item labelled by VideoMenuLabels.reportLabel. Any other variant passes a drawable resource
 * loaded by p4.e_2.w to M.Q_2.a, then an M.U_2.a block whose content is VideoOptionsContent built
 * from the same four fields. The fields are set once in either constructor and never reassigned.
 */
package app.download3

import M.g1_2
import M.h1_2
import app.common.IndexedAction
import app.download.ui2.ButtonHandler
import app.download.ui2.CopyLinkAction
import app.feed.FeedViewModel2
import app.menu.VideoOptionsContent
import com.vk.sdk.api.model.VKApiVideo

class VideoOptionsMenu : h6.f {

    /**
     * Always 0 or 1, fixed by the constructor; a treats 0 as the three-item list and anything else
     * as the nested content.
     */
    val variant: Int
    val scope: Q.a0_2
    val presenter: FeedViewModel2
    val video: VKApiVideo
    val controller: C0.z0_2

    /**
     * Parameter order is all that tells the two constructors apart: scope first selects variant 1.
     */
    constructor(
        scope: Q.a0_2,
        presenter: FeedViewModel2,
        video: VKApiVideo,
        controller: C0.z0_2
    ) {
        this.variant = 1
        this.scope = scope
        this.presenter = presenter
        this.video = video
        this.controller = controller
    }

    /**
     * scope last selects variant 0, the three-item form.
     */
    constructor(
        presenter: FeedViewModel2,
        video: VKApiVideo,
        controller: C0.z0_2,
        scope: Q.a0_2
    ) {
        this.variant = 0
        this.presenter = presenter
        this.video = video
        this.controller = controller
        this.scope = scope
    }

    /**
     * receiver is cast to y.u_2 for variant 0 and to y.S_2 otherwise. The caller must pass the receiver
     * matching the constructor used, or a ClassCastException is thrown.
     */
    override fun a(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as y.u_2
                val composer = composerArg as Q.p_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.o_2.a
                    // horizontalPadding is applied on both horizontal sides, with 0.0f top and
                    // bottom.
                    val horizontalPadding = 10f
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        modifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                    )
                    val columnPolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val key = composer.P
                    val locals = composer.m()
                    val materialized = c0.a_2.d(composer, columnModifier)
                    val createNode = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, columnPolicy)
                    Q.d_2.X(composer, B0.i.e, locals)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != key) {
                        com.ironsource.F_2.p(key, composer, key, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    val gap = 5f
                    // Gaps of 5f come before each of the three items, and a 3f gap closes the
                    // list.
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap))

                    // Bookmark item
                    composer.Z(-216570140)
                    val presenter = this.presenter
                    // The bookmark handler is rebuilt when presenter, checked with composer.f, or
                    // video, checked with composer.h, changes. scope is passed in but not checked,
                    // so a new scope alone keeps the earlier handler.
                    val changedPresenter = composer.f(presenter)
                    val video = this.video
                    val invalid = changedPresenter or composer.h(video)
                    var bookmarkAction = composer.P()
                    val empty = Q.l_2.a
                    val scope = this.scope
                    if (invalid || bookmarkAction == empty) {
                        bookmarkAction = ButtonHandler(presenter, video, scope, 2)
                        composer.j0(bookmarkAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBookmarkClick = bookmarkAction as h6.a_2
                    composer.r(false)
                    val itemHeight = 40f
                    // The label is VideoActionButton in variant 0, which reads video.is_favorite
                    // each time it is composed to choose between its two texts.
                    M.a0_2.j(
                        onBookmarkClick, androidx.compose.foundation.layout.c_2.c(modifier, itemHeight), false, null,
                        null, null, null, null, null,
                        Y.b_2.b(981923072, VideoActionButton(video, 0), composer),
                        composer, 805306416, 508
                    )
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap))

                    // Copy link item
                    composer.Z(-216510424)
                    val changedVideo = composer.h(video)
                    val controller = this.controller
                    val copyInvalid = changedVideo or composer.h(controller)
                    var copyAction = composer.P()
                    if (copyInvalid || copyAction == empty) {
                        // scope is cast to MutableState<Boolean> here, so this branch requires the
                        // Q.a0_2 passed in to also be one. Otherwise ClassCastException is thrown
                        // whenever the handler is built.
                        copyAction = CopyLinkAction(video, controller, scope as androidx.compose.runtime.MutableState<Boolean>, 2)
                        composer.j0(copyAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCopyClick = copyAction as h6.a_2
                    composer.r(false)
                    M.a0_2.j(
                        onCopyClick, androidx.compose.foundation.layout.c_2.c(modifier, itemHeight), false, null,
                        null, null, null, null, null, VideoMenuLabels.copyLinkLabel, composer, 805306416, 508
                    )
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap))

                    // Third item
                    composer.Z(-216458113)
                    // No inputs are checked for the third item: IndexedAction(11) is created only
                    // while the slot holds Q.l_2.a and is reused on every later call.
                    var thirdAction = composer.P()
                    if (thirdAction == empty) {
                        thirdAction = IndexedAction(11)
                        composer.j0(thirdAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onThirdClick = thirdAction as h6.a_2
                    composer.r(false)
                    M.a0_2.j(
                        onThirdClick, androidx.compose.foundation.layout.c_2.c(modifier, itemHeight), false, null,
                        null, null, null, null, null, VideoMenuLabels.reportLabel, composer, 805306422, 508
                    )
                    y.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 3f))
                    // Pairs with the column's single composer.d0(); each of the three composer.Z
                    // calls was already closed by its own composer.r(false).
                    composer.r(true)
                }
                return Unit
            }

            else -> {
                receiver as y.S_2
                val composer = composerArg as Q.p_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(c0.o_2.a, 1f)
                    val columnPolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val key = composer.P
                    val locals = composer.m()
                    val materialized = c0.a_2.d(composer, columnModifier)
                    val createNode = B0.i.b
                    composer.d0()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, columnPolicy)
                    Q.d_2.X(composer, B0.i.e, locals)
                    val setKeyHash = B0.i.i
                    if (composer.O || composer.P() != key) {
                        com.ironsource.F_2.p(key, composer, key, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    // The drawable loaded through p4.e_2.w is emitted with an empty string as the
                    // second argument, before the nested block.
                    M.Q_2.a(p4.e_2.w(2131230853, composer, 0), "", null, 0L, composer, 48, 12)

                    // Rounded shapes for the nested menu content
                    val shapes = g1_2.a(composer.k(h1_2.a) as g1_2, D.e_2.a(16f))
                    // VideoOptionsContent receives this menu's scope, presenter, video and
                    // controller with mode 1, and is passed through Y.b_2.b just as
                    // VideoActionButton is in variant 0.
                    M.U_2.a(
                        null,
                        shapes,
                        null,
                        Y.b_2.b(
                            1485087214,
                            VideoOptionsContent(scope, presenter, video, controller, 1),
                            composer
                        ),
                        composer,
                        3072,
                        5
                    )
                    composer.r(true)
                }
                return Unit
            }
        }
    }
}
