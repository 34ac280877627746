/*
 * Carries SDK version data as a Parcelable: a version string, major and minor numbers, a released
 * flag and a debug flag. The shorter constructors chain down to the five-argument form, which
 * builds the version string. writeToParcel writes each field under a numbered id inside an object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoParcel extends SafeParcelableBase {

    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();

    public String versionString;
    public int majorVersion;
    public int minorVersion;
    public boolean debugMode;
    public boolean released;

    public VersionInfoParcel(
            int majorVersion,
            int minorVersion,
            boolean released) {

        // Both debug flags default to false.
        this(majorVersion, minorVersion, released, false, false);
    }


    public VersionInfoParcel(
            int majorVersion,
            int minorVersion,
            boolean released,
            boolean debugMode) {

        this(majorVersion, minorVersion, released, debugMode, false);
    }

    public VersionInfoParcel(
            int majorVersion,
            int minorVersion,
            boolean released,
            boolean debugMode,
            boolean debugMode1) {
        this(
                "afma-sdk-a-v" + majorVersion + "." + minorVersion + "." + (released ? "0" : "1"),
                majorVersion,
                minorVersion,
                released,
                debugMode);
    }
        public VersionInfoParcel(
                String versionString,
                int majorVersion,
                int minorVersion,
                boolean released,
                boolean debugMode
        ) {
            this.versionString = versionString;
            this.majorVersion = majorVersion;
            this.minorVersion = minorVersion;
            this.released = released;
            this.debugMode = debugMode;
        }

    public static VersionInfoParcel createDefault() {
        // Uses the same number for major and minor, and released set to true.
        return new VersionInfoParcel(12451009, 12451009, true);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start position is kept so finishObjectHeader can close the object after all
        // fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 through 6 identify each value in the parcel; a reader must use the same ids.
        ParcelWriter.writeString(parcel, 2, this.versionString, false);
        ParcelWriter.writeInt(parcel, 3, this.majorVersion);
        ParcelWriter.writeInt(parcel, 4, this.minorVersion);
        ParcelWriter.writeBoolean(parcel, 5, this.released);
        ParcelWriter.writeBoolean(parcel, 6, this.debugMode);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
