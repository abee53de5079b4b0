/*
 * Binds rows of a download list. Each row shows a DownloadItem's name, a type icon and its byte
 * count, runs ClickHandler on a tap, and hosts a Compose menu button built from
 * ScreenContentFunction. d inflates an ItemHolderBinding into an ItemHolder, and c fills that
 * holder from the item at position in d.f.
 */
package app.download.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemHolderBinding
import app.download.DownloadItem
import app.screens.DownloadHolder
import mm.vkvideofeeddownload.R
import mm.vkvideofeeddownload.activity.DownloadActivity

class DownloadListAdapter(
    activity: DownloadActivity,
    val presenter: DownloadHolder
) : androidx.recyclerview.widget.N_2(VideoDiffCallback(1)) {

    override fun c(holder: androidx.recyclerview.widget.w0_2, position: Int) {
        val itemHolder = holder as ItemHolder
        val item = d.f.get(position) as DownloadItem
        val binding = itemHolder.binding
        binding.titleText.text = item.fileName
        val progress = item.progress
        binding.progressText.text = progress.toString()
        binding.progressBar.setProgress(progress)
        // Both progress views are hidden and the type icon is shown on every bind, whatever the
        // item's progress value is.
        binding.progressText.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.typeIcon.visibility = View.VISIBLE
        // Only the exact tag Video gets the video icon; any other tag, null included, gets the
        // picture icon.
        if (item.tag == "Video") {
            binding.typeIcon.setImageResource(R.drawable.iconvideo)
        } else {
            binding.typeIcon.setImageResource(R.drawable.iconpic)
        }
        var value = item.downloadedBytes.toFloat()

        var index = 0
        val units = arrayOf("B", "KB", "MB", "GB")
        // Divides by 1024 while the value is at least 500, stopping at GB. For example, 1048576
        // bytes becomes 1024 and then 1, shown as 1.00 MB, while 400 bytes stays 400.00 B.
        while (value >= 500 && index < units.size - 1) {
            value /= 1024
            index++
        }
        val sizeText = String.format("%.2f %s", value, units[index])
        binding.infoText.text = sizeText
        val owner = itemHolder.owner
        val clickHandler = ClickHandler(owner, 0, item)
        binding.itemLayout.setOnClickListener(clickHandler)
        val composeViewMore = binding.moreButton
        composeViewMore.setViewCompositionStrategy(C0.N0_2.c)
        // Kind 1 wraps the kind 0 menu button in AppTheme.
        val menuContent = ScreenContentFunction(owner, item, 1)
        composeViewMore.setContent(Y.a_2(240358498, menuContent, true))
    }

    override fun d(parent: ViewGroup): androidx.recyclerview.widget.w0_2 {
        val binding = ItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemHolder(this, binding)
    }
}
