package app.screens

import app.download.ui.ProgressListAdapter

/** The queue list's content as the list builder takes it (adapter, kind): what [RecyclerViewContent] fills in. */
class ProgressListCallback(adapter: ProgressListAdapter, kind: Int) : h6.c_2 {
    private val content = RecyclerViewContent(adapter, kind)

    override fun invoke(receiver: Any?): Any? = content(receiver)
}
