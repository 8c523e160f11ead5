/*
 * Wraps Glide so callers can start image loads with a few fixed conventions. The simple overloads
 * put a URL straight into an ImageView and add size, placeholder and error only when their
 * arguments are positive or nonzero. load(ImageRequestBuilder) is the general path: it picks a
 * context and a model from the builder and chooses a bitmap, file, GIF or drawable request. apply
 * then adds the shared options, and into or finish decides where the result goes. into adapts the
 * builder's ImageTarget to a Glide CustomTarget.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.media.ImageRequestBuilder;

public class ImageLoader {

    /**
     * Eager singleton, needed only for load(String), the one instance method.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Each with overload returns Glide.with for that host, so the request follows that host's
     * lifecycle.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    /**
     * Preloads into Glide's caches with the application context from Utils.getApp, so nothing is
     * displayed and no screen owns the request.
     */
    public void load(String url) {
        Glide.with(Utils.getApp()).load(url).preload();
    }

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadInto(ImageView view, String url) {
        load(view, url);
    }

    public static void load(ImageView view, String url, int width, int height) {
        load(view, url, width, height, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int placeholder, int error) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        // Resizing needs both sides positive, so 300 by 0 leaves Glide's normal sizing in place; 0
        // for placeholder or error means none, as 0 is never a valid resource id.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request.into(view);
    }

    public static void display(ImageView view, String url, int width, int height, int placeholder, int error) {
        load(view, url, width, height, placeholder, error);
    }

    public static void load(ImageRequestBuilder options) {
        // The ImageView's own context wins, and options.getContext is used only when there is no
        // view.
        Context context = options.getImageView() != null ? options.getImageView().getContext() : options.getContext();
        RequestManager manager = Glide.with(context);
        // Model priority is URL, then URI, then Drawable, then the resource id boxed as Integer,
        // so a builder with both a URI and a resource id loads the URI.
        Object model = options.getUrl() != null ? options.getUrl()
                : options.getUri() != null ? options.getUri()
                : options.getDrawable() != null ? options.getDrawable()
                : (Object) options.getDrawableRes();
        // A bitmap target wins over a file target, which wins over GIF, and the plain drawable
        // load comes last.
        if (options.getBitmapCustomTarget() != null) {
            into(apply(manager.asBitmap().load(model), options), options.getBitmapCustomTarget());
        } else if (options.getFileCustomTarget() != null) {
            // The file branch goes through download without apply, so no placeholder, size,
            // transform or cache option is added.
            into(manager.download(model), options.getFileCustomTarget());
        } else if (options.isLoadAsGif()) {
            // GIF loads pass no target, so finish either preloads the GIF or shows it in the
            // builder's ImageView.
            finish(apply(manager.asGif().load(model), options), options, null);
        } else {
            finish(apply(manager.load(model), options), options, options.getDrawableCustomTarget());
        }
    }

    private static <T> RequestBuilder<T> apply(RequestBuilder<T> request, ImageRequestBuilder options) {
        if (options.getPlaceHolder() != 0) {
            request = request.placeholder(options.getPlaceHolder());
        }
        if (options.getErrorHolder() != 0) {
            request = request.error(options.getErrorHolder());
        }
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            request = request.override(options.getWidth(), options.getHeight());
        }
        // Circle crop takes precedence, and a radius is used only when isCircle is false and the
        // radius is above 0.
        if (options.isCircle()) {
            request = request.transform(new CircleCrop());
        } else if (options.getRadius() > 0) {
            request = request.transform(new RoundedCorners(options.getRadius()));
        }
        // Skipping the memory cache also turns the disk cache off, so such a load fetches its
        // source every time.
        if (options.isSkipMemoryCache()) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        return request;
    }

    /**
     * An explicit target comes first, then a preload when one is asked for or there is no
     * ImageView, and otherwise the result goes into the view.
     */
    private static <T> void finish(RequestBuilder<T> request, ImageRequestBuilder options, ImageRequestBuilder.ImageTarget<T> target) {
        if (target != null) {
            into(request, target);
        } else if (options.isPreLoad() || options.getImageView() == null) {
            request.preload();
        } else {
            request.into(options.getImageView());
        }
    }

    private static <T> void into(RequestBuilder<T> request, ImageRequestBuilder.ImageTarget<T> target) {
        // Each call builds a new CustomTarget that forwards the four lifecycle calls one to one
        // and drops Glide's transition, so the ImageTarget gets only the resource.
        request.into(new CustomTarget<T>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
                target.onResourceReady(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        });
    }
}
