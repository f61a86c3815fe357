package kabaddi.kabaddiprroo.com2019.Activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Starts image loads for a context, through Glide.
 */
public class qr {
    private final RequestManager requestManager;

    private qr(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Glide.with(context).
     */
    public static qr b(Context context) {
        return new qr(Glide.with(context));
    }

    /**
     * load(url).
     */
    public qx a(String url) {
        return new qx(requestManager.load(url));
    }
}
