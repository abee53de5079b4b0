// Stand-in for the measurement SDK's event parcel (the app-measurement SDK is not on Maven Central), nested in the
// conditional user property that com.vk.sdk.api.model.ModelCreator reads: only its name (field 2) is kept.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbf implements Parcelable {
    public static final Parcelable.Creator<zzbf> CREATOR = new Parcelable.Creator<zzbf>() {
        @Override
        public zzbf createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    name = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzbf(name);
        }

        @Override
        public zzbf[] newArray(int size) {
            return new zzbf[size];
        }
    };

    public final String name;

    public zzbf(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only field 2 is written back, so a parcel written here carries the name alone, and any other
     * fields of the real event parcel are lost on a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
