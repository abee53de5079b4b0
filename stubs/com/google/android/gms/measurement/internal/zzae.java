// Stand-in for the measurement SDK's conditional user property parcel (the app-measurement SDK is not on Maven
// Central), as the merged Parcelable.Creator com.vk.sdk.api.model.ModelCreator reads it from a safe-parcel.
package com.google.android.gms.measurement.internal;

public final class zzae {
    public final String packageName;
    public final String origin;
    public final zzon userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzbf timedOutEvent;
    public final long triggerTimeout;
    public final zzbf triggeredEvent;
    public final long timeToLive;
    public final zzbf expiredEvent;

    public zzae(String packageName, String origin, zzon userAttribute, long creationTimestamp, boolean active,
                String triggerEventName, zzbf timedOutEvent, long triggerTimeout, zzbf triggeredEvent, long timeToLive,
                zzbf expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
