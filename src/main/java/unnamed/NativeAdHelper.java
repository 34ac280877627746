/*
 * Loads ads into a container, each with a fallback. One path shows a banner sized to the screen
 * width. Another shows a large native template that falls back to a medium-rectangle banner, and a
 * third shows a small native template that falls back to a standard banner. Every request
 * registers ActivityNavigator.testDeviceId, and load callbacks decide which view is visible. A
 * caller-supplied placeholder view is hidden while an ad shows. Exceptions are caught and printed,
 * never thrown to the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltetro.randomcall.AdsWithAdmobNative.TemplateView;
import com.caltetro.randomcall.R;

public class NativeAdHelper {


    /**
     * Creates an anchored adaptive banner as wide as the screen and adds it to the container only
     * after it loads; until then, and after a failed load, the container keeps its current
     * children.
     */
    public static void showBannerAd(Activity activity, ViewGroup container)
    {
        try{

            BannerView adView=new BannerView(activity);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, so adWidth
            // is 392.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize=AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,adWidth);
            adView.setAdSize(adSize);
            adView.setAdUnitId(ActivityNavigator.bannerAdUnitId);
            AdRequestSpec.Builder builder=new AdRequestSpec.Builder();
            builder.addTestDevice(ActivityNavigator.testDeviceId);
            AdRequestSpec adRequest=builder.build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdLoadListener(){
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed load only calls the base listener, so the container is left
                    // unchanged.
                    super.onAdFailedToLoad(errorCode);

                }
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try{

                        // Clearing first leaves the banner as the container's only child.
                        container.removeAllViews();
                        container.addView(adView);

                    }catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            });

        }catch(Exception ex)
        {
            // Any exception during setup is printed, and the method returns normally without
            // showing anything.
            ex.printStackTrace();
        }
    }

    /**
     * Shows the large native template in the container and falls back to a medium-rectangle
     * banner; imageView is the placeholder shown when the native ad fails.
     */
    public static void showNativeAdWithFallback(Context context, ViewGroup container, ImageView imageView)
    {
        try{

            // attachToRoot is false, so the container supplies layout params while the view is
            // added explicitly below, replacing the container's previous content.
            View nativeContainer= LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp,container, false);
            TemplateView largeTemplate= nativeContainer.findViewById(R.id.my_template_large);
            TemplateView smallTemplate= nativeContainer.findViewById(R.id.my_template_small);
            // Both templates start hidden, so nothing from this layout is visible until a load
            // callback picks a view.
            smallTemplate.setVisibility(View.GONE);
            largeTemplate.setVisibility(View.GONE);
            container.removeAllViews();
            container.addView(nativeContainer);

            // Native requests use nativeAdUnitId, while the fallback banners use
            // fallbackBannerAdUnitId.
            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, ActivityNavigator.nativeAdUnitId);
            builder.forNativeAd(new NativeAdContent.OnLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    // A successful native load uses only the large template and hides the
                    // placeholder image; the small template stays gone.
                    largeTemplate.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    largeTemplate.setStyles(styles);
                    largeTemplate.setNativeAd(nativeAd);


                }
            });
            builder.withAdListener(new AdLoadListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {

                    Log.e("NativeAds","Error");
                    // The placeholder is shown right away, so something is visible while the
                    // fallback banner is still loading.
                    imageView.setVisibility(View.VISIBLE);
                    largeTemplate.setVisibility(View.GONE);
                    try {

                        // The fallback banner is created inside the failure callback, so it is
                        // requested only after the native request has failed.
                        BannerView adView = new BannerView(context);

                        AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                        adView.setAdSize(adSize);
                        adView.setAdUnitId(ActivityNavigator.fallbackBannerAdUnitId);
                        AdRequestSpec.Builder bannerRequestBuilder=new AdRequestSpec.Builder();

                        bannerRequestBuilder.addTestDevice(ActivityNavigator.testDeviceId);

                        AdRequestSpec adRequest=bannerRequestBuilder.build();

                        adView.loadAd(adRequest);
                        adView.setAdListener(new AdLoadListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // If the fallback also fails, the placeholder stays visible and
                                // the empty template layout remains in the container.
                                imageView.setVisibility(View.VISIBLE);
                                largeTemplate.setVisibility(View.GONE);
                            }
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    imageView.setVisibility(View.GONE);
                                    largeTemplate.setVisibility(View.VISIBLE);
                                    // The banner replaces the template layout, so the native
                                    // templates are no longer shown in the container.
                                    container.removeAllViews();
                                    container.addView(adView);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // The native request goes out last, after both listeners are registered on the
            // builder.
            NativeAdLoader adLoader = builder.build();
            AdRequestSpec.Builder requestBuilder=new AdRequestSpec.Builder();
            requestBuilder.addTestDevice(ActivityNavigator.testDeviceId);

            adLoader.loadAd(requestBuilder.build());


        }catch(Exception ex)
        {
            // Inflation or loader setup errors are printed, and the container may already hold the
            // hidden template layout.
            ex.printStackTrace();
        }
    }

    /**
     * Follows the same flow as showNativeAdWithFallback but uses the small template, a standard
     * BANNER fallback and linearLayout as the placeholder.
     */
    public static void showSmallNativeAd(Context context, ViewGroup container, LinearLayout linearLayout)
    {
        try{

            View nativeContainer= LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp,container, false);
            TemplateView largeTemplate= nativeContainer.findViewById(R.id.my_template_large);
            TemplateView smallTemplate= nativeContainer.findViewById(R.id.my_template_small);
            largeTemplate.setVisibility(View.GONE);
            smallTemplate.setVisibility(View.GONE);
            container.removeAllViews();
            container.addView(nativeContainer);

            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, ActivityNavigator.nativeAdUnitId);
            builder.forNativeAd(new NativeAdContent.OnLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAdContent nativeAd) {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                    // The placeholder is hidden only when a native ad actually arrives.
                    linearLayout.setVisibility(View.GONE);
                    smallTemplate.setVisibility(View.VISIBLE);
                    smallTemplate.setStyles(styles);
                    smallTemplate.setNativeAd(nativeAd);


                }
            });
            builder.withAdListener(new AdLoadListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Unlike the large variant, the placeholder is not shown here; it keeps its
                    // current visibility until the fallback banner fails.
                    smallTemplate.setVisibility(View.GONE);
                    try {

                        BannerView adView = new BannerView(context);

                        // This fallback uses the standard BANNER size rather than
                        // MEDIUM_RECTANGLE.
                        AdSize adSize = AdSize.BANNER;
                        adView.setAdSize(adSize);
                        adView.setAdUnitId(ActivityNavigator.fallbackBannerAdUnitId);
                        AdRequestSpec.Builder bannerRequestBuilder=new AdRequestSpec.Builder();
                        bannerRequestBuilder.addTestDevice(ActivityNavigator.testDeviceId);

                        AdRequestSpec adRequest=bannerRequestBuilder.build();
                        adView.loadAd(adRequest);
                        adView.setAdListener(new AdLoadListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // Reached only when both the native and the banner loads have
                                // failed, so the placeholder is shown.
                                linearLayout.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {

                                    // On banner success the placeholder is hidden and the banner
                                    // replaces the template layout.
                                    linearLayout.setVisibility(View.GONE);
                                    container.removeAllViews();
                                    container.addView(adView);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            NativeAdLoader adLoader = builder.build();
            AdRequestSpec.Builder requestBuilder=new AdRequestSpec.Builder();
            requestBuilder.addTestDevice(ActivityNavigator.testDeviceId);

            // The native request is issued only after both listeners have been attached.
            adLoader.loadAd(requestBuilder.build());


        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
