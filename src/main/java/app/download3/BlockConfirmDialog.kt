/*
 * Builds the body of a block-user confirmation in one of two layouts, chosen by which constructor
 * ran. The first constructor leaves mode at 0 and shows a question with Cancel and Block buttons.
 * The second sets mode to 1 and shows a titled sheet that holds a mode-0 instance while isBlocked
 * is false, then swaps to BlockedUserContent once it turns true. All state passes through the
 * MutableState holders given in, so the Block press that flips isBlocked drives that swap.
 */
package app.download3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.feed.FeedViewModel
import app.screens.BlockedUserContent
import app.screens.ComposeContent
import app.screens.BooleanCallback

class BlockConfirmDialog : ComposeContent {

    private var isBlocked: MutableState<Boolean>
    private var viewModel: FeedViewModel
    private var onConfirm: BooleanCallback
    private var userName: String
    private var isLoading: MutableState<Boolean>
    private var dialogVisible: MutableState<Boolean>
    /**
     * Chooses the layout in render: 0 gives the plain confirm body and any other value gives the
     * sheet; only the second constructor changes it, to 1.
     */
    private var mode: Int = 0

    constructor(
        viewModel: FeedViewModel,
        onConfirm: BooleanCallback,
        userName :String,
        isBlocked : MutableState<Boolean>,
        isLoading: MutableState<Boolean>,
        dialogVisible: MutableState<Boolean>
    ) {
        this.isBlocked = isBlocked
        this.viewModel = viewModel
        this.onConfirm = onConfirm
        this.userName = userName
        this.isLoading = isLoading
        this.dialogVisible = dialogVisible

    }

    /**
     * Takes the same values as the first constructor but with isBlocked moved to the front, and
     * that order alone decides which constructor, and so which mode, a call gets.
     */
    constructor(
        isBlocked: MutableState<Boolean>,
        viewModel: FeedViewModel,
        onConfirm: BooleanCallback,
        userName: String, isLoading: MutableState<Boolean>,
        dialogVisible: MutableState<Boolean>,
    ) {
        this.isBlocked = isBlocked
        this.viewModel = viewModel
        this.onConfirm = onConfirm
        this.userName = userName
        this.isLoading = isLoading
        this.dialogVisible = dialogVisible
        mode = 1
    }

    @Composable
    override fun render(p1:Any?, p2:Any?, p3:Any?) {


        when (mode) {

            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The name shown comes from the view model's userName state, while the Block
                    // button sends the userName passed to the constructor.
                    Text(
                        text = "Are you sure you want to block \n " +
                                "${viewModel.userName.value}",
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(15.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {

                        Button(onClick = {
                            onConfirm.invoke(true)

                        }) {
                            Text("Cancel")
                        }

                        // Sets isLoading before the block request and isBlocked right after it,
                        // without waiting for a result; in mode 1 the isBlocked change hides this
                        // body and shows the blocked content.
                        Button(onClick = {
                            isLoading.value = true
                            viewModel.blockUser(userName)
                            isBlocked.value = true
                        }) {
                            Text("Block")
                        }
                    }


                    Spacer(Modifier.height(15.dp))
                }
            }

            else -> {
                // p1 is the bottom sheet's column scope
                val sheetScope = p1 as ColumnScope

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(text = "Confirmation", fontWeight = FontWeight.Bold, fontSize = 20.sp)
                    Spacer(modifier = Modifier.height(10.dp))
                    AnimatedVisibility(visible = !isBlocked.value) {
                        // Builds a fresh mode-0 instance on each recomposition, through the
                        // constructor with viewModel first; mode 0 ignores the arguments given to
                        // render.
                        BlockConfirmDialog(viewModel, onConfirm, userName, isBlocked, isLoading, dialogVisible)
                            .render(this, null, 0)
                    }
                }

                // This block sits outside the Column, so with(sheetScope) is what makes
                // AnimatedVisibility resolve to its ColumnScope overload. It needs p1 to be a
                // ColumnScope, and any other value, null included, throws at the cast above.
                with(sheetScope) {
                    AnimatedVisibility(visible = isBlocked.value) {
                        BlockedUserContent(sheetScope, dialogVisible, onConfirm, isLoading)
                            .render(this, null, 0)
                    }
                }

            }
        }
    }
}
