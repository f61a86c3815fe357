package kabaddi.kabaddiprroo.com2019.Activity;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;

/**
 * One image load being set up, through Glide's request builder.
 */
public class qx {
    private DrawableRequestBuilder<String> request;

    qx(DrawableRequestBuilder<String> request) {
        this.request = request;
    }

    /**
     * thumbnail(sizeMultiplier).
     */
    public qx a(float sizeMultiplier) {
        request = request.thumbnail(sizeMultiplier);
        return this;
    }

    /**
     * diskCacheStrategy(strategy).
     */
    public qx a(sw strategy) {
        request = request.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /**
     * into(imageView): loads the image and shows it there.
     */
    public void a(ImageView imageView) {
        request.into(imageView);
    }
}
