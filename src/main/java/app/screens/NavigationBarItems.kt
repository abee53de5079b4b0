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

    // Both kinds are identical except for the group keys, the NavigationItemClick variant (0 or 1)
    // and the NavigationItemContent variants (0 and 1, or 2 and 3).
    override fun render(p1: Any?, p2: Any?, p3: Any?): Any
    {
        when(kind){
            0->{
                val buttonScope = p1 as ButtonScope
                val p_2 = p2 as Composer
                val p_3 = (p3 as Number).toInt()
                // The scope's change bits are computed only when the caller left bits 1 and 2
                // unset: 4 if buttonScope changed, 2 if not.
                val i = if ((p_3 and 6) == 0) p_3 or (if (p_2.changed(buttonScope)) 4 else 2) else p_3
                if ((i and 0x13) == 18 && p_2.skipping())
                {
                    p_2.skipToGroupEnd()
                }
                else {
                    // One bar item is drawn per entry, in list order, so an empty list draws no
                    // items.
                    items.forEachIndexed { _, element ->
                        val item = element as NavItem
                        // Selection is plain string equality, so every item whose route equals
                        // selectedRoute is shown as selected.
                        val isSelected = (selectedRoute == item.route)
                        p_2.startReplaceGroup(-206957120)
                        // The click handler is rebuilt only when the navController instance or the
                        // item changed, so unchanged items keep the same onClick across passes.
                        val invalid = p_2.changedInstance(navController) or p_2.changed(item)
                        var remembered = p_2.rememberedValue()
                        if (invalid || remembered === ComposerDefaults.EMPTY) {
                            remembered = NavigationItemClick(navController, item, 0)
                            p_2.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Action
                        p_2.end(false)
                        // Only the scope's change bits (i and 0xe) go to the item, merged with
                        // fixed flags. For example, i equal to 0x14 gives 4, so 0xd80c04.
                        NavBar.item(
                            buttonScope,
                            isSelected,
                            onClick,
                            ComposableLambdaKt.rememberLambda(303500356, NavigationItemContent(item, isSelected, 0), p_2),
                            null,
                            false,
                            ComposableLambdaKt.rememberLambda(1998902177, NavigationItemContent(item, isSelected, 1), p_2),
                            true,
                            null,
                            null,
                            p_2,
                            (i and 0xe) or 0xd80c00
                        )
                    }
                }
            }
            else->{
                val buttonScope = p1 as ButtonScope
                val p_2 = p2 as Composer
                val p_3 = (p3 as Number).toInt()
                val i = if ((p_3 and 6) == 0) p_3 or (if (p_2.changed(buttonScope)) 4 else 2) else p_3
                if ((i and 0x13) == 18 && p_2.skipping())
                {
                    p_2.skipToGroupEnd()
                }
                else {
                    items.forEachIndexed { _, element ->
                        val item = element as NavItem
                        val isSelected = (selectedRoute == item.route)
                        // This uses the same remembering rule as kind 0, under its own group key,
                        // so the two kinds never share remembered handlers.
                        p_2.startReplaceGroup(545936103)
                        val invalid = p_2.changedInstance(navController) or p_2.changed(item)
                        var remembered = p_2.rememberedValue()
                        if (invalid || remembered === ComposerDefaults.EMPTY) {
                            remembered = NavigationItemClick(navController, item, 1)
                            p_2.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Action
                        p_2.end(false)
                        NavBar.item(
                            buttonScope,
                            isSelected,
                            onClick,
                            ComposableLambdaKt.rememberLambda(2145981062, NavigationItemContent(item, isSelected, 2), p_2),
                            null,
                            false,
                            ComposableLambdaKt.rememberLambda(1364639779, NavigationItemContent(item, isSelected, 3), p_2),
                            true,
                            null,
                            null,
                            p_2,
                            (i and 0xe) or 0xd80c00
                        )
                    }
                }
            }
        }
        return Unit
    }
}
