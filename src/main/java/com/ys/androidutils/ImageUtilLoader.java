/*
 * Wraps the Universal Image Loader singleton. init configures it once with an unlimited disk cache
 * under cacheDir, and display loads a URL into an ImageView through it, so init must run before
 * the first display.
 */
package com.ys.androidutils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

public class ImageUtilLoader {

    /**
     * @param cacheDir disk cache folder, relative to the app's storage
     */
    public static void init(Context context, String cacheDir) {
        // These options become the defaults for every display call, so loaded images are cached
        // both in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(StorageUtils.getOwnCacheDirectory(context, cacheDir)))
                .defaultDisplayImageOptions(options)
                .build();
        ImageLoader.getInstance().init(config);
    }

    public static void display(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
