// Stand-in for the ad SDK's token response of the GASS service; it carries nothing the files read.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenResponseParcel extends SafeParcelableBase {

    public static final Parcelable.Creator<TokenResponseParcel> CREATOR = new Parcelable.Creator<TokenResponseParcel>() {
        @Override
        public TokenResponseParcel createFromParcel(Parcel parcel) {
            return new TokenResponseParcel();
        }

        @Override
        public TokenResponseParcel[] newArray(int size) {
            return new TokenResponseParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
