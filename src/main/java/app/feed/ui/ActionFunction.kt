package app.feed.ui

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel
import app.feed.FeedViewModel2

/**
 * A relationship button of the profile's action sheet (MediaPickerContent kind 0): closes the sheet
 * ([sheetState] false), then 0 joins or leaves the community, 1 adds or removes the friend, 2 unblocks; the same
 * actions as ResetAction's kinds 0, 1 and 2.
 */
class ActionFunction(
    actions: FeedViewModel2,
    viewModel: FeedViewModel,
    targetId: String,
    sheetState: MutableState<*>,
    kind: Int,
) : h6.a_2 by ResetAction(actions, viewModel, targetId, sheetState, kind)
