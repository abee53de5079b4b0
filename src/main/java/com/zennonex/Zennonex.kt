package com.zennonex

import app.media2.TaggedSlot
import downloads.DownloadManager
import holders.ValueHolder

/** The app's download engine as its screens use it: the engine client [slot] (App.client) and its manager. */
class Zennonex(private val slot: TaggedSlot) {
    /** The engine behind the client. */
    val target: DownloadManager get() = slot.target as DownloadManager

    val manager: DownloadManager get() = target

    /** The engine's DAO, as the queue query takes it. */
    val daoHolder: ValueHolder get() = ValueHolder(target.dao)

    /** Resumes the paused download [id]. */
    fun launchLoad(id: Int) = slot.runLoadJob(id)

    /** Retries the failed or cancelled download [id]. */
    fun launchRefresh(id: Int) = slot.runRefreshJob(id)
}
