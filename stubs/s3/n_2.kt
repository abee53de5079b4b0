// Stand-in for the NoNonsense file picker's FilePickerFragment (com.nononsenseapps.filepicker, whose build on Maven
// Central needs the old Android support library), R8-named: a list of the current directory's folders and files
// (folders first), a name field for mode 3 (new file) and OK / Cancel. t is the current directory, f(dir) goes to a
// directory, n(a, b) compares two files as the picker sorts them, d(parent, type) makes a list row (its text is
// android.R.id.text1), k(view) is the OK button, onLoadFinished(loader, list) receives each directory listing;
// s is the mode, B the name field, D the list and E the last toast. Arguments: KEY_START_PATH, KEY_MODE,
// KEY_ALLOW_DIR_CREATE, KEY_ALLOW_MULTIPLE, KEY_ALLOW_EXISTING_FILE, KEY_SINGLE_CLICK. The pick goes back to the
// activity (s3.j_2) as a file:// Uri.
@file:Suppress("ClassName")

package s3

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback
import java.io.File

open class n_2 : Fragment() {
    /** The directory shown. */
    @JvmField
    var t: Any? = null

    /** The mode: 0 file, 1 directory, 2 file or directory, 3 new file (name entry). */
    @JvmField
    var s: Int = 0

    @JvmField
    var B: EditText? = null

    @JvmField
    var D: RecyclerView? = null

    @JvmField
    var E: Toast? = null

    private val adapter = Adapter()
    private val files: SortedList<File> = SortedList(File::class.java, object : SortedListAdapterCallback<File>(adapter) {
        override fun compare(o1: File, o2: File): Int = n(o1, o2)
        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean = oldItem == newItem
        override fun areItemsTheSame(item1: File, item2: File): Boolean = item1 == item2
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        s = arguments?.getInt(KEY_MODE, 0) ?: 0
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@n_2.adapter
        }
        D = list
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val name = EditText(context).apply { visibility = if (s == MODE_NEW_FILE) View.VISIBLE else View.GONE }
        B = name
        root.addView(name)
        val buttons = LinearLayout(context)
        buttons.addView(Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener { (activity as? j_2)?.onCancelled() }
        })
        buttons.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { k(it) }
        })
        root.addView(buttons)
        f(File(arguments?.getString(KEY_START_PATH, "/") ?: "/"))
        return root
    }

    /** Goes to [dir] and lists it. */
    fun f(dir: File) {
        t = dir
        val loader = Loader<SortedList<File>>(requireContext())
        files.beginBatchedUpdates()
        files.clear()
        dir.listFiles()?.forEach { files.add(it) }
        files.endBatchedUpdates()
        onLoadFinished(loader, files)
    }

    open fun onLoadFinished(loader: Loader<SortedList<File>>, data: SortedList<File>) {
        adapter.notifyDataSetChanged()
    }

    /** The OK button: hands the named new file (mode 3) or the current directory to the activity. */
    open fun k(view: View) {
        val dir = t as File
        val picked = if (s == MODE_NEW_FILE) File(dir, B!!.text.toString()) else dir
        (activity as? j_2)?.onFilePicked(Uri.fromFile(picked))
    }

    /** A list row: the file's name in android.R.id.text1. */
    open fun d(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    ) {}

    private fun onClickFile(file: File) {
        if (file.isDirectory) {
            f(file)
        } else if (s == MODE_NEW_FILE) {
            B?.setText(file.name)
        } else {
            (activity as? j_2)?.onFilePicked(Uri.fromFile(file))
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = d(parent, viewType)

        override fun getItemCount(): Int = files.size()

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val file = files.get(position)
            holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = if (file.isDirectory) "${file.name}/" else file.name
            holder.itemView.setOnClickListener { onClickFile(file) }
        }
    }

    companion object {
        const val KEY_START_PATH = "KEY_START_PATH"
        const val KEY_MODE = "KEY_MODE"
        const val KEY_ALLOW_DIR_CREATE = "KEY_ALLOW_DIR_CREATE"
        const val KEY_ALLOW_MULTIPLE = "KEY_ALLOW_MULTIPLE"
        const val KEY_ALLOW_EXISTING_FILE = "KEY_ALLOW_EXISTING_FILE"
        const val KEY_SINGLE_CLICK = "KEY_SINGLE_CLICK"
        const val MODE_NEW_FILE = 3

        /** Folders before files, then by name ignoring case. */
        @JvmStatic
        fun n(lhs: File, rhs: File): Int = when {
            lhs.isDirectory && !rhs.isDirectory -> -1
            rhs.isDirectory && !lhs.isDirectory -> 1
            else -> lhs.name.compareTo(rhs.name, ignoreCase = true)
        }
    }
}
