// Stand-in for Play services' ModuleInstallIntentResponse (play-services-base is not on Maven Central): the intent that starts a module install, as the merged
// Parcelable.Creator com.vk.sdk.api.model.ModelCreator reads it from a safe-parcel.
package com.google.android.gms.common.moduleinstall;

public final class ModuleInstallIntentResponse {
    public final android.app.PendingIntent pendingIntent;

    public ModuleInstallIntentResponse(android.app.PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
