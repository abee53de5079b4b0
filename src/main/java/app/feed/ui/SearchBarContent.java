/*
 * Draws the clear icon of a search bar as a composable two-argument function, in three variants
 * chosen by kind. Each variant either renders or calls composer.T(), remembers one
 * ClearSearchAction across recompositions, and hands it with the base modifier to
 * androidx.compose.foundation.a_2.d before drawing the icon through M.Q_2.b. Kind 0 builds a
 * kind-0 action, kind 1 builds a kind-2 action, and kind 2 or any other value builds a kind-4
 * action.
 */
package app.feed.ui;

import app.vkfeed.FeedUtils;

public final class SearchBarContent implements h6.e_2 {
    public final int kind;
    public final C0.g1_2 keyboardController;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState activeState;
    public final androidx.compose.runtime.MutableState expandedState;

    public SearchBarContent(C0.g1_2 keyboardController, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState expandedState, int kind) {
        this.kind = kind;
        this.keyboardController = keyboardController;
        this.queryState = queryState;
        this.activeState = activeState;
        this.expandedState = expandedState;
    }

    /**
     * Fixes kind at 2, which runs the default branch; the parameter order differs from the other
     * constructor, with the query state first.
     */
    public SearchBarContent(androidx.compose.runtime.MutableState queryState, C0.g1_2 keyboardController, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState expandedState) {
        this.kind = 2;
        this.queryState = queryState;
        this.keyboardController = keyboardController;
        this.activeState = activeState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // Renders unless the low two bits of the changed value equal 2 and composer.E()
                // returns true; for example, 6 gives 6 & 3 = 2, so E() decides, while 4 gives 0
                // and always renders.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    androidx.compose.ui.graphics.vector.ImageVector clearIcon = FeedUtils.getClearIcon();
                    c0.o_2 modifier = c0.o_2.a;
                    // Z is called with a per-branch key, and r(false) follows once the remembered
                    // action is settled; the three branches use different keys.
                    composer.Z(1918481374);
                    C0.g1_2 keyboardController = this.keyboardController;
                    boolean changed = composer.f(keyboardController);
                    androidx.compose.runtime.MutableState queryState = this.queryState;
                    boolean changed2 = changed | composer.f(queryState);
                    Object rememberedValue = composer.P();
                    // A new action is built only when the keyboard controller or query state
                    // reports a change through f, or when P returns Q.l_2.a; j0 stores a newly
                    // built action, and otherwise the stored one is reused.
                    if (changed2 || rememberedValue == Q.l_2.a) {
                        androidx.compose.runtime.MutableState expandedState = this.expandedState;
                        androidx.compose.runtime.MutableState activeState = this.activeState;
                        rememberedValue = new ClearSearchAction(keyboardController, activeState, expandedState, queryState, 0);
                        composer.j0(rememberedValue);
                    }
                    h6.a_2 action = (h6.a_2) rememberedValue;
                    composer.r(false);
                    // While the inputs stay unchanged, the same action instance reaches the
                    // modifier on every render.
                    M.Q_2.b(clearIcon, androidx.compose.foundation.a_2.d(modifier, false, null, action, 7), 0L, composer, 48, 8);
                } else {
                    composer.T();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.E()) {
                    androidx.compose.ui.graphics.vector.ImageVector clearIcon2 = FeedUtils.getClearIcon();
                    c0.o_2 modifier2 = c0.o_2.a;
                    composer2.Z(120079531);
                    C0.g1_2 keyboardController2 = this.keyboardController;
                    boolean changed3 = composer2.f(keyboardController2);
                    androidx.compose.runtime.MutableState queryState2 = this.queryState;
                    boolean changed4 = changed3 | composer2.f(queryState2);
                    Object rememberedValue2 = composer2.P();
                    if (changed4 || rememberedValue2 == Q.l_2.a) {
                        androidx.compose.runtime.MutableState expandedState2 = this.expandedState;
                        androidx.compose.runtime.MutableState activeState2 = this.activeState;
                        // Same as kind 0 except for the group key and the action's kind of 2,
                        // which clears through the FeedUtils path just as kind 0 does.
                        rememberedValue2 = new ClearSearchAction(keyboardController2, activeState2, expandedState2, queryState2, 2);
                        composer2.j0(rememberedValue2);
                    }
                    h6.a_2 action2 = (h6.a_2) rememberedValue2;
                    composer2.r(false);
                    M.Q_2.b(clearIcon2, androidx.compose.foundation.a_2.d(modifier2, false, null, action2, 7), 0L, composer2, 48, 8);
                } else {
                    composer2.T();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Q.p_2 composer3 = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.E()) {
                    androidx.compose.ui.graphics.vector.ImageVector clearIcon3 = FeedUtils.getClearIcon();
                    c0.o_2 modifier3 = c0.o_2.a;
                    composer3.Z(536084155);
                    androidx.compose.runtime.MutableState queryState3 = this.queryState;
                    boolean changed5 = composer3.f(queryState3);
                    C0.g1_2 keyboardController3 = this.keyboardController;
                    boolean changed6 = changed5 | composer3.f(keyboardController3);
                    androidx.compose.runtime.MutableState activeState3 = this.activeState;
                    // This branch also checks the active state for changes, so a change to any of
                    // three inputs rebuilds the action.
                    boolean changed7 = changed6 | composer3.f(activeState3);
                    Object rememberedValue3 = composer3.P();
                    if (changed7 || rememberedValue3 == Q.l_2.a) {
                        androidx.compose.runtime.MutableState expandedState3 = this.expandedState;
                        // Builds a kind-4 action, which writes its flags through AppContextHolder
                        // and a direct Boolean.FALSE rather than FeedUtils.
                        rememberedValue3 = new ClearSearchAction(keyboardController3, expandedState3, queryState3, activeState3, 4);
                        composer3.j0(rememberedValue3);
                    }
                    h6.a_2 action3 = (h6.a_2) rememberedValue3;
                    composer3.r(false);
                    M.Q_2.b(clearIcon3, androidx.compose.foundation.a_2.d(modifier3, false, null, action3, 7), 0L, composer3, 48, 8);
                } else {
                    // When this branch is skipped, no action is remembered or built in this pass.
                    composer3.T();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
