/*
 * Holds two Y.a_2 instances built at class load, one around StaticComposable.BackIcon and one
 * around DownloadStatusItems.loadingItem.
 */
package app.screens;

public abstract class PhotoBlocks {
    public static final Y.a_2 primaryBlock = new Y.a_2(1043249959, StaticComposable.BackIcon, false);
    public static final Y.a_2 secondaryBlock = new Y.a_2(321409136, DownloadStatusItems.loadingItem, false);
}
