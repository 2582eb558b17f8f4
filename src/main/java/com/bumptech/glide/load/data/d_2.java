/*
 * A callback with one method for delivered data and one for a failed load.
 */
package com.bumptech.glide.load.data;

/**
 * Told when a fetcher's data is ready (h, null when there is none) or its load failed (c).
 */
public interface d_2
{
    void h(Object data);

    void c(Exception e);
}
