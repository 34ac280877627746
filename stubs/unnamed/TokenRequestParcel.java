// Stand-in for the ad SDK's token request sent to the GASS service; it carries nothing the files read.
package unnamed;

import android.os.Parcel;

public class TokenRequestParcel extends SafeParcelableBase {

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
