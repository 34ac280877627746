// Stand-in for the ad SDK's parcel helper: a parcelable behind a presence flag (1 present, 0 null).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
