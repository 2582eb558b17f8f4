/*
 * Holds a map whose kind depends on the constructor. It can be a HashMap, a one-slot
 * ConcurrentHashMap when mode is 2, an insertion-ordered LinkedHashMap, or a bucket shared by name
 * through a caller's ConcurrentHashMap. getOrCreate caches one created value per descriptor, and
 * putExtension stores elements by string key.
 */
package app.crashlytics.net;

import kotlin.jvm.functions.Function0;

import cache.CacheKey;

import kotlin.jvm.internal.Intrinsics;

import descriptors.DescriptorElement;

import elements.Element;
import elements.MapElement;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import schema.SchemaKeys;

public final class ExtensionRegistry {
    public Map entries;

    public ExtensionRegistry(int mode) {
        if (mode != 2) {
            entries = new HashMap();
            return;
        }
        entries = new ConcurrentHashMap(1);
    }

    public ExtensionRegistry(int tag, int arity) {
    }

    public ExtensionRegistry() {
        entries = new LinkedHashMap();
    }

    public MapElement view() {
        return new MapElement(entries);
    }

    public Object getOrCreate(DescriptorElement descriptor, Function0 creator) {
        CacheKey key = SchemaKeys.KEY;
        Intrinsics.checkNotNullParameter((Object)descriptor, "descriptor");
        Map outer = entries;
        Map inner = (Map)outer.get(descriptor);
        // A cached value is returned only when the descriptor's inner map exists and holds
        // SchemaKeys.KEY.
        Object value = inner != null ? inner.get(key) : null;
        if (value != null) {
            return value;
        }

        // creator runs without a lock, so concurrent callers may each create a value; the later
        // put replaces the earlier one.
        Object created = creator.invoke();
        Map bucket = (Map)outer.get(descriptor);
        if (bucket == null) {
            bucket = new ConcurrentHashMap(1);
            outer.put(descriptor, bucket);
        }
        bucket.put(key, created);
        return created;
    }

    /**
     * Registries built with the same name and map share one bucket, so an entry put through one is
     * visible through the other.
     */
    public ExtensionRegistry(String name, ConcurrentHashMap all) {
        Map bucket;
        if (all.containsKey(name)) {
            bucket = (Map)all.get(name);
        } else {
            bucket = new ConcurrentHashMap();
            all.put(name, bucket);
        }
        entries = bucket;
    }

    public Element putExtension(String key, Element ext) {
        Intrinsics.checkNotNullParameter((Object)key, "key");
        // Returns the element previously stored under key, or null.
        return (Element)entries.put(key, (Object)ext);
    }
}
