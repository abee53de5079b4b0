/*
 * Renders one navigation bar item for each NavItem in items inside a ButtonScope, and marks as
 * selected the item whose route equals selectedRoute. For each item a NavigationItemClick is
 * cached in the composer, so the click action is rebuilt only when the navigator instance or the
 * item changes. NavBar.item then receives that action and two remembered NavigationItemContent
 * lambdas. kind 0 passes 0 to NavigationItemClick and 0 and 1 to the content lambdas. Every other
 * kind takes a second branch that does the same steps with other group keys, passing 1 to the
 * click and 2 and 3 to the content.
 */
package app.screens

import functions.Action
import functions.ComposeContent
import lambdas.ComposableLambdaKt
import layout.ButtonScope
import material.NavBar
import navigation.Navigator
import navitems.NavItem
import runtime.Composer
import runtime.ComposerDefaults

class NavigationBarItems
    (
    val items:List<*>,
    val selectedRoute:String,
    val navController:Navigator
     , val kind:Int):
    ComposeContent {

    // p1 must be the ButtonScope, p2 the Composer and p3 the change flags as a Number, or the
    // casts throw; the result is always Unit.
    override fun render(p1: Any?, p2: Any?, p3: Any?): Any
    {
        when(kind){
            0->{
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val passedFlags = (p3 as Number).toInt()
                // If the caller left the scope bits (mask 6) unset, the composer is asked whether
                // buttonScope changed, and 4 (changed) or 2 (same) is added; for example,
                // passedFlags 16 with an unchanged scope becomes 18.
                val changed = if ((passedFlags and 6) == 0) passedFlags or (if (composer.changed(buttonScope)) 4 else 2) else passedFlags
                // The body is skipped only when bits 1 and 4 are set and bit 0 is clear, and the
                // composer can skip; 18 from the example skips, while a changed scope gives 20,
                // and 20 and 0x13 is 16, so it renders.
                if ((changed and 0x13) == 18 && composer.skipping())
                {
                    composer.skipToGroupEnd()
                }
                else {
                    items.forEachIndexed { _, element ->
                        val item = element as NavItem
                        val isSelected = (selectedRoute == item.route)
                        // Each item's cached click lives in its own replace group, so
                        // rememberedValue and updateRememberedValue address that item's slot;
                        // every startReplaceGroup must be matched by the end(false) below.
                        composer.startReplaceGroup(-206957120)
                        // or does not short-circuit, so both change checks run on every pass, even
                        // when the first already reports a change.
                        val invalid = composer.changedInstance(navController) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        // EMPTY marks a slot that was never written, so the first composition
                        // always builds the action even if nothing is reported changed.
                        if (invalid || remembered === ComposerDefaults.EMPTY) {
                            remembered = NavigationItemClick(navController, item, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Action
                        composer.end(false)
                        // Only the scope's change bits (changed and 0xe) go to the item, merged with
                        // fixed flags. For example, changed equal to 0x14 gives 4, so 0xd80c04.
                        NavBar.item(
                            buttonScope,
                            isSelected,
                            onClick,
                            ComposableLambdaKt.rememberLambda(303500356, NavigationItemContent(item, isSelected, 0), composer),
                            null,
                            false,
                            ComposableLambdaKt.rememberLambda(1998902177, NavigationItemContent(item, isSelected, 1), composer),
                            true,
                            null,
                            null,
                            composer,
                            (changed and 0xe) or 0xd80c00
                        )
                    }
                }
            }
            else->{
                // Same steps as the kind 0 branch, reached for every kind other than 0; only the
                // group keys and the kind numbers given to NavigationItemClick and
                // NavigationItemContent differ.
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val passedFlags = (p3 as Number).toInt()
                val changed = if ((passedFlags and 6) == 0) passedFlags or (if (composer.changed(buttonScope)) 4 else 2) else passedFlags
                if ((changed and 0x13) == 18 && composer.skipping())
                {
                    composer.skipToGroupEnd()
                }
                else {
                    items.forEachIndexed { _, element ->
                        val item = element as NavItem
                        val isSelected = (selectedRoute == item.route)
                        // The group key differs from the kind 0 branch, so the two branches keep
                        // separate remembered slots.
                        composer.startReplaceGroup(545936103)
                        val invalid = composer.changedInstance(navController) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === ComposerDefaults.EMPTY) {
                            remembered = NavigationItemClick(navController, item, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Action
                        composer.end(false)
                        NavBar.item(
                            buttonScope,
                            isSelected,
                            onClick,
                            ComposableLambdaKt.rememberLambda(2145981062, NavigationItemContent(item, isSelected, 2), composer),
                            null,
                            false,
                            ComposableLambdaKt.rememberLambda(1364639779, NavigationItemContent(item, isSelected, 3), composer),
                            true,
                            null,
                            null,
                            composer,
                            (changed and 0xe) or 0xd80c00
                        )
                    }
                }
            }
        }
        return Unit
    }
}
