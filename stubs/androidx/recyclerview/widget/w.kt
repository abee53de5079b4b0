// R8 name of RecyclerView's DividerItemDecoration, built from a context alone: the vertical divider.
package androidx.recyclerview.widget

import android.content.Context

open class w(context: Context) : DividerItemDecoration(context, VERTICAL)
