// Stand-in for the ad SDK's base of safe-parcelable objects.
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
