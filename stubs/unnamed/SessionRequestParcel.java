// Stand-in for the ad SDK's session request sent to the GASS service; it carries nothing the files read.
package unnamed;

import android.os.Parcel;

public class SessionRequestParcel extends SafeParcelableBase {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
