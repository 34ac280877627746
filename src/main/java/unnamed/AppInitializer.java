package unnamed;

import android.content.Context;

/** Made by the creative-call screens with their context; its callers ask nothing more of it. */
public class AppInitializer {

    public AppInitializer(Context context) {
    }
}
