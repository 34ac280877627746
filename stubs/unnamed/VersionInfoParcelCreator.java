// Stand-in for the ad SDK's creator of VersionInfoParcel: reads back the safe-parcel fields its writeToParcel writes.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Walks safe-parcel fields to the object's end, keeping known ids and skipping others by size;
 * unlike Google Play services' SafeParcelReader, bad headers throw IllegalArgumentException and
 * overreads go unchecked.
 */
public class VersionInfoParcelCreator implements Parcelable.Creator<VersionInfoParcel> {

    @Override
    public VersionInfoParcel createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if (header != ParcelWriter.OBJECT_HEADER) {
            throw new IllegalArgumentException("Not a safe-parcel object: " + Integer.toHexString(header));
        }
        int end = parcel.readInt() + parcel.dataPosition();
        String versionString = null;
        int majorVersion = 0;
        int minorVersion = 0;
        boolean released = false;
        boolean debugMode = false;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int size = field >>> 16 == 0xFFFF ? parcel.readInt() : field >>> 16;
            int next = parcel.dataPosition() + size;
            switch (field & 0xFFFF) {
                case 2:
                    versionString = size == 0 ? null : parcel.readString();
                    break;
                case 3:
                    majorVersion = parcel.readInt();
                    break;
                case 4:
                    minorVersion = parcel.readInt();
                    break;
                case 5:
                    released = parcel.readInt() != 0;
                    break;
                case 6:
                    debugMode = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new VersionInfoParcel(versionString, majorVersion, minorVersion, released, debugMode);
    }

    @Override
    public VersionInfoParcel[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
