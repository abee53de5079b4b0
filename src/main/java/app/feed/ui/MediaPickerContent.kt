/*
 * Three composable bodies share one class, and the constructor used fixes kind to 0, 1 or 2. Each
 * constructor stores its arguments in the same untyped fields, and a() casts them back to that
 * constructor's types, so every cast depends on kind matching the constructor that filled the
 * fields. Kind 0 builds a column of buttons whose click handlers are FeedActionFunction,
 * ActionFunction and Action2 instances. Kind 1 builds a card holding a PickerBody, and kind 2
 * builds a container whose content is a RefreshCallback. Every branch either calls composer.T() or
 * runs the same node setup, then ends with composer.r(true).
 */
package app.feed.ui

import android.app.Activity
import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import app.download.ui.FeedActionFunction
import app.feed.FaveViewModel
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.feed.VideoSearchViewModel
import app.theme.ThemeColors

/**
 * Composable content chosen by [kind]: 0 is the action sheet body, 1 the picker card item,
 * anything else the pull-to-refresh list body.
 */
class MediaPickerContent : h6.f {

    /**
     * Only the constructors assign kind: the first sets 0, the second 1, the third 2. The else
     * branch in a() therefore only ever sees 2.
     */
    @JvmField val kind: Int
    /**
     * Holds a C0.z0_2 for kind 0 and a y.K for kinds 1 and 2. While building modifiers, a() reads
     * c() from it for kind 1 and b() for kind 2.
     */
    @JvmField val scope: Any?
    @JvmField val state: androidx.lifecycle.Z_2
    /**
     * Holds a Context for kinds 0 and 1, but a w6.e_2 for kind 2, where a() uses it as
     * refreshScope.
     */
    @JvmField val context: Any?
    @JvmField val mediaType: Any?
    @JvmField val selection: Any?
    @JvmField val query: Any?
    @JvmField val selectedPage: androidx.compose.runtime.MutableState<*>
    /**
     * Handed to Action2 with mode 0 in kind 0, and to PickerBody or RefreshCallback in the other
     * kinds.
     */
    @JvmField val showEmpty: androidx.compose.runtime.MutableState<*>
    /**
     * In kind 0 this is used only by the Action2 mode 1 block button, which appears only for type
     * "user" while sheetVisibleFlag is false.
     */
    @JvmField val sheetVisible: androidx.compose.runtime.MutableState<*>

    /**
     * Kind 0. mediaType is a String tested against "group" and "user". query is a String and
     * selection a FeedViewModel2, and all three are passed on to ActionFunction.
     */
    constructor(
        scope: C0.z0_2,
        state: FeedViewModel,
        context: Context,
        mediaType: String,
        selection: FeedViewModel2,
        query: String,
        selectedPage: androidx.compose.runtime.MutableState<*>,
        showEmpty: androidx.compose.runtime.MutableState<*>,
        sheetVisible: androidx.compose.runtime.MutableState<*>
    ) {
        this.kind = 0
        this.scope = scope
        this.state = state
        this.context = context
        this.mediaType = mediaType
        this.selection = selection
        this.query = query
        this.selectedPage = selectedPage
        this.showEmpty = showEmpty
        this.sheetVisible = sheetVisible
    }

    /**
     * Kind 1. The parameter order differs from the other constructors: query and selection come
     * last and are MutableStates. mediaType carries the Activity that is given to PickerBody.
     */
    constructor(
        scope: y.K,
        state: FaveViewModel,
        context: Context,
        mediaType: Activity,
        selectedPage: androidx.compose.runtime.MutableState<*>,
        showEmpty: androidx.compose.runtime.MutableState<*>,
        sheetVisible: androidx.compose.runtime.MutableState<*>,
        query: androidx.compose.runtime.MutableState<*>,
        selection: androidx.compose.runtime.MutableState<*>
    ) {
        this.kind = 1
        this.scope = scope
        this.state = state
        this.context = context
        this.mediaType = mediaType
        this.selectedPage = selectedPage
        this.showEmpty = showEmpty
        this.sheetVisible = sheetVisible
        this.query = query
        this.selection = selection
    }

    /**
     * Kind 2. context carries a w6.e_2 rather than a Context, and mediaType carries the Activity
     * passed to RefreshCallback.
     */
    constructor(
        scope: y.K,
        state: VideoSearchViewModel,
        context: w6.e_2,
        mediaType: Activity,
        selection: FeedViewModel2,
        selectedPage: androidx.compose.runtime.MutableState<*>,
        showEmpty: androidx.compose.runtime.MutableState<*>,
        sheetVisible: androidx.compose.runtime.MutableState<*>,
        query: androidx.compose.runtime.MutableState<*>
    ) {
        this.kind = 2
        this.scope = scope
        this.state = state
        this.context = context
        this.mediaType = mediaType
        this.selection = selection
        this.selectedPage = selectedPage
        this.showEmpty = showEmpty
        this.sheetVisible = sheetVisible
        this.query = query
    }

    /**
     * p1 is the branch's scope, p2 the composer, and p3 the changed flags as a Number. Every
     * branch returns Unit.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The sentinel compared with each composer.P() result. A cached action or content is
        // rebuilt whenever the slot returns this value.
        val empty = Q.l_2.a
        val value = Unit
        val query = this.query
        val selection = this.selection
        val mediaType = this.mediaType
        val context = this.context
        val state = this.state
        val scope = this.scope
        when (kind) {
            0 -> {
                val sheetScope = p1 as y.u_2
                val composer = p2 as Q.p_2
                val changedFlags = (p3 as Number).toInt()
                // Worked case: changedFlags 16 has bit 0x10 set and bit 0x01 clear, so masking
                // with 0x11 gives 16. If composer.E() is also true, only composer.T() runs. Flags
                // 0 or 17 fall through and build the content.
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val padding = 15f
                    val columnModifier =
                        androidx.compose.foundation.layout.a_2.k(fillWidth, padding, 0.0f, padding, padding, 2)
                    val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = c0.a_2.d(composer, columnModifier)
                    val factory = B0.i.b
                    composer.d0()
                    // composer.O selects between the two calls. The same flag is tested again
                    // below to decide whether the key hash is written.
                    if (composer.O) composer.l(factory) else composer.m0()
                    Q.d_2.X(composer, B0.i.f, measurePolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    // Store the composite key hash on a new or changed node.
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, modifier)

                    // Each composer.Z in this branch is paired with a later composer.r(false). The
                    // pairs must stay balanced on every path when buttons are added or removed.
                    composer.Z(1874031290)
                    val hostState = scope as C0.z0_2
                    val hostChanged = composer.h(hostState)
                    val viewModel = state as FeedViewModel
                    // The FeedActionFunction from composer.P() is reused unless
                    // composer.h(hostState) or composer.f(viewModel) returns true, or the slot
                    // returned empty.
                    val firstChanged = hostChanged or composer.f(viewModel)
                    var firstAction = composer.P()
                    if (firstChanged || firstAction === empty) {
                        // FeedActionFunction mode 3 captures hostState, viewModel and
                        // selectedPage. The second button uses mode 4 of the same class with
                        // viewModel and the Context instead.
                        firstAction = FeedActionFunction(hostState, viewModel, selectedPage, 3)
                        composer.j0(firstAction)
                    }
                    val onFirstAction = firstAction as h6.a_2
                    composer.r(false)
                    val contentPadding = M.m_2.a
                    val colorSchemeLocal = M.C_2.a
                    M.a0_2.j(
                        onFirstAction, null, false, null,
                        M.m_2.d((composer.k(colorSchemeLocal) as M.A_2).s, composer), null, null, null, null,
                        ToggleCallback.copyLinkContent, composer, 805306368, 494
                    )

                    composer.Z(1874070284)
                    val viewModelChanged = composer.f(viewModel)
                    val contextValue = context as Context
                    // The second action is keyed on viewModel and contextValue only, so a change
                    // of hostState alone does not rebuild it.
                    val secondChanged = viewModelChanged or composer.h(contextValue)
                    var secondAction = composer.P()
                    if (secondChanged || secondAction === empty) {
                        secondAction = FeedActionFunction(viewModel, contextValue, selectedPage, 4)
                        composer.j0(secondAction)
                    }
                    val onSecondAction = secondAction as h6.a_2
                    composer.r(false)
                    M.a0_2.j(
                        onSecondAction, null, false, null,
                        M.m_2.d((composer.k(colorSchemeLocal) as M.A_2).s, composer), null, null, null, null,
                        ToggleCallback.shareContent, composer, 805306368, 494
                    )

                    // groupPage is only consulted when type is "group". The user branch reads
                    // wallPage instead.
                    val tagCount = viewModel.groupPage.intValue
                    val type = mediaType as String
                    val selectionModel = selection as FeedViewModel2
                    val queryText = query as String
                    // The group button needs a non-zero groupPage, and the user button below needs
                    // a non-zero wallPage. Any other mediaType, or a zero count, adds no
                    // button here.
                    if (tagCount != 0 && type == "group") {
                        composer.Z(-2030869977)
                        composer.Z(1874150282)
                        // The group, user and unblock handlers are all keyed on the same three
                        // inputs. A change to any one of them rebuilds the handler.
                        val groupChanged =
                            composer.f(selectionModel) or composer.f(viewModel) or composer.f(queryText)
                        var groupAction = composer.P()
                        if (groupChanged || groupAction === empty) {
                            // ActionFunction takes the same four inputs for each button. The last
                            // argument selects the variant: 0 for group, 1 for user and 2 for
                            // unblock.
                            groupAction = ActionFunction(selectionModel, viewModel, queryText, selectedPage, 0)
                            composer.j0(groupAction)
                        }
                        val onGroupAction = groupAction as h6.a_2
                        composer.r(false)
                        M.a0_2.j(
                            onGroupAction, null, false, null, M.m_2.d(ThemeColors.accentColor, composer),
                            null, null, null, null,
                            Y.b_2.b(-409009172, ActionButtonContent(viewModel, 0), composer),
                            composer, 805306368, 494
                        )
                        composer.r(false)
                    } else if (viewModel.wallPage.intValue != 0 && type == "user") {
                        composer.Z(-2028763806)
                        composer.Z(1874219051)
                        val userChanged =
                            composer.f(selectionModel) or composer.f(viewModel) or composer.f(queryText)
                        var userAction = composer.P()
                        if (userChanged || userAction === empty) {
                            userAction = ActionFunction(selectionModel, viewModel, queryText, selectedPage, 1)
                            composer.j0(userAction)
                        }
                        val onUserAction = userAction as h6.a_2
                        composer.r(false)
                        M.a0_2.j(
                            onUserAction, null, false, null, M.m_2.d(ThemeColors.accentColor, composer),
                            null, null, null, null,
                            Y.b_2.b(-2017341739, ActionButtonContent(viewModel, 1), composer),
                            composer, 805306368, 494
                        )
                        composer.r(false)
                    } else {
                        // Even when no button is added, one Z and r(false) pair still runs, so
                        // every path has the same pairing.
                        composer.Z(-2027552946)
                        composer.r(false)
                    }

                    composer.Z(1874259212)
                    var pageAction = composer.P()
                    // This action has no change keys. It is built once, when the slot returns
                    // empty, and then reused, so Action2 keeps the selectedPage and showEmpty it
                    // first captured.
                    if (pageAction === empty) {
                        pageAction = Action2(selectedPage, showEmpty, 0)
                        composer.j0(pageAction)
                    }
                    val onPageAction = pageAction as h6.a_2
                    composer.r(false)
                    val accentColor = ThemeColors.accentColor
                    M.a0_2.j(
                        onPageAction, null, false, null, M.m_2.d(accentColor, composer), null, null, null, null,
                        ToggleCallback.reportContent, composer, 805306374, 494
                    )

                    composer.Z(1874294446)
                    // The block and unblock buttons exist only for type "user". For any other
                    // type, only the surrounding Z and r(false) pair runs.
                    if (type == "user") {
                        // When sheetVisibleFlag is true, the unblock button is shown with
                        // ActionFunction mode 2. When it is false, the block button is shown,
                        // driven by Action2 mode 1 over selectedPage and sheetVisible.
                        if (viewModel.sheetVisibleFlag.value) {
                            composer.Z(-2026376062)
                            composer.Z(1874297150)
                            val userChanged =
                                composer.f(selectionModel) or composer.f(viewModel) or composer.f(queryText)
                            var userAction = composer.P()
                            if (userChanged || userAction === empty) {
                                userAction = ActionFunction(selectionModel, viewModel, queryText, selectedPage, 2)
                                composer.j0(userAction)
                            }
                            val onUserAction = userAction as h6.a_2
                            composer.r(false)
                            M.a0_2.j(
                                onUserAction, null, false, null,
                                M.m_2.d((composer.k(colorSchemeLocal) as M.A_2).s, composer), null, null, null,
                                null, ToggleCallback.unblockContent, composer, 805306368, 494
                            )
                            composer.r(false)
                        } else {
                            composer.Z(-2024995601)
                            composer.Z(1874341707)
                            var sheetAction = composer.P()
                            // Like the page action, this is built once when the slot is empty and
                            // never rebuilt.
                            if (sheetAction === empty) {
                                sheetAction = Action2(selectedPage, sheetVisible, 1)
                                composer.j0(sheetAction)
                            }
                            val onSheetAction = sheetAction as h6.a_2
                            composer.r(false)
                            M.a0_2.j(
                                onSheetAction, null, false, null, M.m_2.d(accentColor, composer), null, null,
                                null, null, ToggleCallback.blockContent, composer, 805306374, 494
                            )
                            composer.r(false)
                        }
                    }
                    // This closes the Z opened before the type test. composer.r(true) then pairs
                    // with composer.d0() above.
                    composer.r(false)
                    composer.r(true)
                }
                return value
            }
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Q.p_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    // Only the second numeric slot comes from (scope as y.K).c(). The other slots
                    // are 0.0f.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        c0.o_2.a, 0.0f, (scope as y.K).c(), 0.0f, 0.0f, 13
                    )
                    val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = c0.a_2.d(composer, columnModifier)
                    val factory = B0.i.b
                    composer.d0()
                    if (composer.O) composer.l(factory) else composer.m0()
                    Q.d_2.X(composer, B0.i.f, measurePolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    // Store the composite key hash on a new or changed node.
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, modifier)
                    val large = 20f
                    val small = 10f
                    // D.e_2.b receives two 20f values followed by two 10f values, in that argument
                    // order.
                    val shape = D.e_2.b(large, large, small, small)
                    val cardColors = M.a0_2.k(2f, 62)
                    val cardModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.a, 250f
                    )
                    // These casts restore the kind-1 constructor types. Unlike kinds 0 and 2,
                    // nothing is cached through composer.P() here, so a new PickerBody is created
                    // on every pass through this branch.
                    val viewModel = state as FaveViewModel
                    val contextValue = context as Context
                    val activity = mediaType as Activity
                    val queryState = query as androidx.compose.runtime.MutableState<*>
                    val selectionState = selection as androidx.compose.runtime.MutableState<*>
                    M.a0_2.c(
                        cardModifier, shape, null, cardColors,
                        Y.b_2.b(
                            964278654,
                            PickerBody(
                                viewModel, contextValue, activity, selectedPage, showEmpty, sheetVisible,
                                queryState, selectionState
                            ),
                            composer
                        ),
                        composer, 24582
                    )
                    composer.r(true)
                }
                return value
            }
            else -> {
                val boxScope = p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Q.p_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.T()
                } else {
                    // fillMax is used twice: once for the container and again as the first
                    // argument to V5.m_2.e.
                    val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = c0.a_2.d(composer, fillMax)
                    val factory = B0.i.b
                    composer.d0()
                    if (composer.O) composer.l(factory) else composer.m0()
                    Q.d_2.X(composer, B0.i.f, measurePolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val setKeyHash = B0.i.i
                    // Store the composite key hash on a new or changed node.
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    Q.d_2.X(composer, B0.i.c, modifier)
                    // Only the fourth value comes from (scope as y.K).b(). The other three are
                    // 0.0f.
                    val listPadding =
                        androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, (scope as y.K).b(), 7)
                    composer.Z(885092400)
                    val viewModel = state as VideoSearchViewModel
                    val viewModelChanged = composer.f(viewModel)
                    val refreshScope = context as w6.e_2
                    val scopeChanged = viewModelChanged or composer.h(refreshScope)
                    val activity = mediaType as Activity
                    val activityChanged = scopeChanged or composer.h(activity)
                    val selectionModel = selection as FeedViewModel2
                    // The RefreshCallback is rebuilt only when viewModel, refreshScope, activity
                    // or selectionModel reports a change, or when the slot returns empty. A
                    // different selectedPage, showEmpty, sheetVisible or query state alone keeps
                    // the one captured earlier.
                    val changed = activityChanged or composer.f(selectionModel)
                    var listContent = composer.P()
                    if (changed || listContent === empty) {
                        // query is cast only inside this rebuild path, so it is read only when a
                        // new RefreshCallback is made.
                        val queryState = query as androidx.compose.runtime.MutableState<*>
                        listContent = RefreshCallback(
                            selectedPage, viewModel, refreshScope, activity, selectionModel, showEmpty,
                            sheetVisible, queryState
                        )
                        composer.j0(listContent)
                    }
                    // The cached RefreshCallback is cast to h6.c_2 and passed to V5.m_2.e as the
                    // gridContent argument.
                    val gridContent = listContent as h6.c_2
                    composer.r(false)
                    V5.m_2.e(
                        fillMax, null, listPadding, false, null, null, null, false, gridContent,
                        composer, 6, 250
                    )
                    // composer.r(true) pairs with composer.d0() above.
                    composer.r(true)
                }
                return value
            }
        }
    }
}
