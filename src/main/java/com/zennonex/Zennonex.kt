package com.zennonex

import E0.b_2
import app.media2.TaggedSlot
import downloads.DownloadManager
import holders.ValueHolder

/** The app's download engine as its screens use it: the engine client [slot] (App.client) and its manager. */
class Zennonex(val slot: TaggedSlot) {
    /** The engine behind the client. */
    val target: DownloadManager get() = slot.target as DownloadManager

    val manager: DownloadManager get() = target

    /** The engine's DAO, as the queue query takes it. */
    val daoHolder: ValueHolder get() = ValueHolder(target.dao)

    /** The engine's DAO in a lazy holder, as the finished list's query takes it. */
    val b: b_2 by lazy { b_2 { target.dao } }

    /** Resumes the paused download [id]. */
    fun launchLoad(id: Int) = slot.runLoadJob(id)

    /** Retries the failed or cancelled download [id]. */
    fun launchRefresh(id: Int) = slot.runRefreshJob(id)

    /** Resumes the paused download [id] (the download sheet's name). */
    fun resume(id: Int) = launchLoad(id)

    /** Retries the failed or cancelled download [id] (the download sheet's name). */
    fun retry(id: Int) = launchRefresh(id)

    /** Downloads [url] to [path]/[fileName] afresh (TaggedSlot.download); the client rejects an empty url or name. */
    fun download(url: String?, path: String, fileName: String?, tag: String, metaData: String, ids: String) =
        TaggedSlot.download(slot, url ?: "", path, fileName ?: "", tag, metaData, ids)
}
