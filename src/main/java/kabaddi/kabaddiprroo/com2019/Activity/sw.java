package kabaddi.kabaddiprroo.com2019.Activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk cache strategies.
 */
public class sw {
    /**
     * DiskCacheStrategy.ALL: caches the source and the resized image.
     */
    public static final sw a = new sw(DiskCacheStrategy.ALL);

    final DiskCacheStrategy strategy;

    private sw(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
