/*
 * A fetcher interface that exposes only the origin of the data it loads.
 */
package com.bumptech.glide.load.data;

/**
 * Fetches one model's data; d tells where the data comes from.
 */
public interface e_2
{
    loading.DataOrigin d();
}
