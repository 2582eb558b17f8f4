/*
 * Two mutable fields, fetcher and sourceKey, both null until assigned.
 */
package model;

public class LoadRequest
{
    public com.bumptech.glide.load.data.e_2 fetcher;
    public loading.CacheKey sourceKey;
}
