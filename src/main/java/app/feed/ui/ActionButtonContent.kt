/*
 * Draws the content of an action-sheet button as a full-width row: an icon, an 8 dp gap and an 18
 * sp medium label, chosen by the mode given at construction. Mode 0 turns the view model's
 * groupPage number into a group action label and also reads the length of searchFilter. Any other
 * mode turns wallPage into a friend action label beside a search icon. The method a casts its
 * first argument to RowScope and passes invoke to compose.call together with its second argument,
 * so both page numbers are read while that content composes.
 */
package app.feed.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.FeedViewModel

class ActionButtonContent(
    private val viewModel: FeedViewModel,
    private val mode: Int
) : h6.f {

    /** The label as the action sheet's buttons take their content (a row's content lambda). */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any = compose.call(p2) { invoke(p1 as RowScope) }

    @Composable
    fun invoke(scope: RowScope) {
        // Only 0 selects the group labels; every other mode value, not just 1, takes the wall
        // branch.
        when (mode) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val page = viewModel.groupPage
                    // Codes 0 to 5 each map to one label, e.g. 4 gives "sent request"; any other
                    // value, such as 6 or -1, gives an empty string, so the row shows the icon
                    // with no text.
                    val value = when (page.intValue) {
                        0 -> "Follow"
                        1 -> "Unfollowe community"
                        2 -> "not sure"
                        3 -> "invitation"
                        4 -> "sent request"
                        5 -> "invited"
                        else -> {
                            ""
                        }
                    }
                    // Length of the current search filter text; the branch below splits on whether
                    // that text is empty.
                    val isActive = viewModel.searchFilter.value.length
                    if (isActive == 0) {
                        // The row centres the 30 dp icon and the label vertically, so the label's
                        // line height does not shift the icon.
                        Icon(
                            painterResource(R.drawable.ic_people),
                            "",
                            Modifier.size(30.dp)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            value,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        Icon(
                            painterResource(R.drawable.ic_people),
                            "",
                            Modifier.size(30.dp)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            value,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val page = viewModel.wallPage
                    // Only 1, 2 and 3 have labels here; 0 or any other number leaves the label
                    // empty, e.g. wallPage 0 shows just the search icon and the gap.
                    val value = when (page.intValue) {
                        1 -> "request sent"
                        2 -> "friend request"
                        3 -> "Unfriend"
                        else -> {""}
                    }

                    Icon(
                        painterResource(R.drawable.ic_search),
                        "",
                        Modifier.size(30.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        value,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
