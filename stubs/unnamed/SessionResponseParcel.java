// Stand-in for the ad SDK's session response of the GASS service; it carries nothing the files read.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionResponseParcel extends SafeParcelableBase {

    public static final Parcelable.Creator<SessionResponseParcel> CREATOR = new Parcelable.Creator<SessionResponseParcel>() {
        @Override
        public SessionResponseParcel createFromParcel(Parcel parcel) {
            return new SessionResponseParcel();
        }

        @Override
        public SessionResponseParcel[] newArray(int size) {
            return new SessionResponseParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
