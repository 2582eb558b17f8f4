package model;

public class LoadRequest
{
    public Object fetcher;
    public loading.CacheKey sourceKey;
}
