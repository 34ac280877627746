package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Turns a colour resource id into the colour it names. */
public final class ColorResolver {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
