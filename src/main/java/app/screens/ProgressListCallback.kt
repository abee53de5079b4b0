package app.screens

/** The queue list's content (adapter, kind): one class under the name [RecyclerViewContent]. */
typealias ProgressListCallback = RecyclerViewContent
