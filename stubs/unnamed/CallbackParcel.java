// Stand-in for the ad SDK's callback registered with the GASS service; it carries nothing the files read.
package unnamed;

import android.os.Parcel;

public class CallbackParcel extends SafeParcelableBase {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
