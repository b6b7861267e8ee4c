// Stand-in for the APNG view library: shows the image as a still picture through Universal Image Loader.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ApngImageLoader {

    private static final ApngImageLoader INSTANCE = new ApngImageLoader();

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    /** Sets up Universal Image Loader with its default configuration the first time. */
    public void init(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /** Shows the first frame only; the animation settings are ignored. */
    public void displayApng(String uri, ImageView imageView, DisplayImageOptions options, ApngConfig config) {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    /** How often and whether to play the animation; ignored, as only the first frame is shown. */
    public static class ApngConfig {
        public ApngConfig(int numPlays, boolean autoPlay) {
        }
    }
}
