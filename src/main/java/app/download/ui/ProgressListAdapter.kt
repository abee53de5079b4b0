/*
 * Binds download rows that show progress: title, percent, progress bar, status text, and a line
 * with downloaded and total size, estimated time left and speed. Both the time text and the speed
 * text come from DownloadItem.speed, treated as bytes per millisecond. d inflates an
 * ItemHolderBinding into a ListItemHolder, and c fills that holder from the item at position in
 * d.f, with the menu button content taken from ItemFunction.
 */
package app.download.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemHolderBinding
import app.download.DownloadItem
import app.screens.DownloadHolder
import app.util.StringUtils

class ProgressListAdapter(
    val presenter: DownloadHolder
) : androidx.recyclerview.widget.N_2(VideoDiffCallback(0)) {

    override fun c(holder: androidx.recyclerview.widget.w0_2, position: Int) {
        val itemHolder = holder as ListItemHolder
        val item = d.f.get(position) as DownloadItem
        val binding = itemHolder.binding
        binding.titleText.text = item.fileName
        binding.progressText.text = "${item.progress}%"
        binding.progressBar.setProgress(item.progress)
        val downloaded = StringUtils.formatSize(item.downloadedBytes)
        val total = item.totalBytes
        val totalText = StringUtils.formatSize(total)
        val progress = item.progress
        val speedWithUnit = item.speed
        var timeLeft = ""
        // A speed of exactly 0 leaves timeLeft empty, so it is left out of the details and no
        // division by zero happens.
        if (speedWithUnit == 0f) {
            timeLeft = ""
        } else {
            // Speed is per millisecond, so the remaining time comes out in seconds.
            val remainingSize = total * (100 - progress) / 100
            // With totalBytes 1000000, progress 40 and speed 2, the remaining 600000 bytes at 2000
            // per second give 300 s, which is 5 minutes and shows as 5 mins left.
            val speedBytesPerSec = 1000 * speedWithUnit
            var seconds = remainingSize / speedBytesPerSec
            val minutes = seconds / 60f
            val hours = minutes / 60f
            when {
                seconds < 60 -> timeLeft = String.format("%.0f s left", seconds)
                // Whole minutes and hours are shown with the rest: 150 s shows "2 mins 30 s left".
                minutes < 3 -> timeLeft = String.format("%d mins %.0f s left", minutes.toInt(), seconds % 60f)
                minutes < 60 -> timeLeft = String.format("%.0f mins left", minutes)
                // Below 300 minutes the hours are split. For example, 7200 s is 120 minutes and
                // shows 2 hrs 0 mins left; from 300 minutes on, only hours are shown.
                minutes < 300 -> timeLeft = String.format("%d hrs %.0f mins left", hours.toInt(), minutes % 60f)
                else -> timeLeft = String.format("%.0f hrs left", hours)
            }
        }
        val speedText = item.speed.let { speed ->
            var speed = speed * 1000
            var index = 0
            val units = arrayOf("B/s", "KB/s", "MB/s", "GB/s")
            // speed is first scaled to per second, then divided by 1024 while it is at least 500.
            // A speed of 800 gives 800000 B/s, then 781.25 KB/s, then 0.76 MB/s.
            while (speed >= 500 && index < units.size - 1) {
                speed /= 1024
                index++
            }
            String.format("%.2f %s", speed, units[index])
        }
        val details = ArrayList<String>()
        if (timeLeft.length > 0) {
            details.add(timeLeft)
        }
        if (speedText.length > 0) {
            details.add(speedText)
        }
        // Gives the downloaded size, a slash, the total size, then a space, a comma and the
        // details joined by commas. The time part is absent when speed is 0.
        val sizeText = downloaded + "/" + totalText + " , " + details.joinToString(", ")
        binding.infoText.text = sizeText
        binding.statusText.text = item.status.toString()
        val composeViewMore = binding.moreButton
        composeViewMore.setViewCompositionStrategy(C0.N0_2.c)
        val itemTask = ItemFunction(item, itemHolder.owner, 1)
        composeViewMore.setContent(Y.a_2(-1226752364, itemTask, true))
    }

    override fun d(parent: ViewGroup): androidx.recyclerview.widget.w0_2 {
        val binding = ItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ListItemHolder(this, binding)
    }
}
