// Stand-in for Play services' ModuleAvailabilityResponse (play-services-base is not on Maven Central): whether the requested modules are available, as the merged
// Parcelable.Creator com.vk.sdk.api.model.ModelCreator reads it from a safe-parcel.
package com.google.android.gms.common.moduleinstall;

public final class ModuleAvailabilityResponse {
    public final boolean areModulesAvailable;
    public final int availabilityStatus;

    public ModuleAvailabilityResponse(boolean areModulesAvailable, int availabilityStatus) {
        this.areModulesAvailable = areModulesAvailable;
        this.availabilityStatus = availabilityStatus;
    }
}
