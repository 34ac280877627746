// Stand-in for the ad SDK's safe-parcel writer: an object header (magic, length) and per field a
// header int (size << 16 | id), or id | 0xFFFF0000 followed by the size when the size comes later.
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public static final int OBJECT_HEADER = 0xFFFF0000 | 0x4F45;

    public static int beginObjectHeader(Parcel parcel) {
        return beginLongHeader(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishLongHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginLongHeader(parcel, 0xFFFF0000 | id);
        parcel.writeString(value);
        finishLongHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    private static int beginLongHeader(Parcel parcel, int header) {
        parcel.writeInt(header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishLongHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
