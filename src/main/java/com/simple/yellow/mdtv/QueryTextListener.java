package com.simple.yellow.mdtv;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener of the cover pictures of the video lists (kind 0: mdtv, kind 1: tv91); both leave the
 * picture, or its failure, to Glide.
 */
public final class QueryTextListener implements RequestListener<Object> {
    public final int kind;

    public QueryTextListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
