// R8 name of RecyclerView.ViewHolder.
@file:Suppress("ClassName")

package androidx.recyclerview.widget

import android.view.View

open class w0_2(itemView: View) : RecyclerView.ViewHolder(itemView)
