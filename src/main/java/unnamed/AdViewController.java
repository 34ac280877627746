/*
 * Contract for an ad view host that combines ViewHost, EventSource and StateHolder. It exposes the
 * web view, configuration, version and request data, and controls for muting, visibility, pause
 * and destroy. Adapters are stored and retrieved by a String name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdViewController extends ViewHost, EventSource, StateHolder {

    AdWebView getAdWebView();

    VersionInfoParcel getVersionInfo();

    void setAdListener(AdEventListener adListener);
    AdEventListener getAdListener();

    SdkState getSdkState();

    Activity getActivity();
    AdConfig getAdConfig();
    AdInfo getAdInfo();
    String getRequestId();
    int getHeight();

    Context getContext();
    int getLayoutId();

    void setMuted(boolean muted);
    void notifyVisibilityChanged(boolean visible, long duration);

    void registerAdapter(String adapterName, AdAdapter adapter);

    void setBackgroundColor(int color);

    void pause();

    /**
     * Takes the same name key used by registerAdapter.
     */
    AdAdapter getAdapter(String adapterName);
    void destroy();
}
