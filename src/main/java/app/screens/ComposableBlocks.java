/*
 * Holds two Y.a_2 instances built once at class load, one around DownloadStatusItems.finishedItem
 * and one around DownloadStatusItems.queueItem.
 */
package app.screens;

public abstract class ComposableBlocks {
    public static final Y.a_2 primaryBlock = new Y.a_2(1237526076, DownloadStatusItems.finishedItem, false);
    public static final Y.a_2 secondaryBlock = new Y.a_2(-515263157, DownloadStatusItems.queueItem, false);
}
