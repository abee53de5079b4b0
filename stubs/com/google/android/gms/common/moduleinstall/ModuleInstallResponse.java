// Stand-in for Play services' ModuleInstallResponse (play-services-base is not on Maven Central): the result of a module install request, as the merged
// Parcelable.Creator com.vk.sdk.api.model.ModelCreator reads it from a safe-parcel.
package com.google.android.gms.common.moduleinstall;

public final class ModuleInstallResponse {
    public final int sessionId;
    public final boolean shouldUnregisterListener;

    public ModuleInstallResponse(int sessionId, boolean shouldUnregisterListener) {
        this.sessionId = sessionId;
        this.shouldUnregisterListener = shouldUnregisterListener;
    }
}
