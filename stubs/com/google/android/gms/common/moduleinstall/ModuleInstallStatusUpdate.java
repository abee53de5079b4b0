// Stand-in for Play services' ModuleInstallStatusUpdate (play-services-base is not on Maven Central): a module install progress update, as the merged
// Parcelable.Creator com.vk.sdk.api.model.ModelCreator reads it from a safe-parcel.
package com.google.android.gms.common.moduleinstall;

public final class ModuleInstallStatusUpdate {
    public final int sessionId;
    public final int installState;
    public final Long bytesDownloaded;
    public final Long totalBytesToDownload;
    public final int errorCode;

    public ModuleInstallStatusUpdate(int sessionId, int installState, Long bytesDownloaded, Long totalBytesToDownload, int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.errorCode = errorCode;
    }
}
