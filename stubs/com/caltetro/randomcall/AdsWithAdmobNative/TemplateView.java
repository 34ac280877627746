// Stand-in for the ad SDK's native-template view: ads are an outside service this app does not
// rebuild, so no native ad ever reaches it.
package com.caltetro.randomcall.AdsWithAdmobNative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.NativeAdContent;
import unnamed.NativeTemplateStyle;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAdContent nativeAd) {
    }
}
