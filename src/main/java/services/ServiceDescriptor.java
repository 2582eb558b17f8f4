/*
 * The parser fills a Builder field by field, then the constructor copies it into final fields. The
 * list fields become unmodifiable copies, so later changes to the builder's lists do not affect a
 * built descriptor. The builder types its lists and serviceId as Object, so the constructor's
 * casts check them at build time.
 */
package services;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One service declared in an app's whisperplay configuration, built from a Builder filled while
 * parsing.
 */
public final class ServiceDescriptor {
    public final String packageName;
    public final String serviceId;
    public final List availability;
    public final List securities;
    public final String action;
    public final String startService;
    public final List flags;
    public final String appData;
    public final Short version;

    public ServiceDescriptor(Builder builder) {
        this.packageName = builder.packageName;
        // serviceId must be a String or null; any other type throws ClassCastException.
        this.serviceId = (String) builder.serviceId;
        // Each list field must still hold a List: null makes the ArrayList copy throw
        // NullPointerException, and another type throws ClassCastException.
        this.availability = Collections.unmodifiableList(new ArrayList((List) builder.availability));
        this.securities = Collections.unmodifiableList(new ArrayList((List) builder.securities));
        this.action = builder.action;
        this.startService = builder.startService;
        this.flags = Collections.unmodifiableList(new ArrayList((List) builder.flags));
        this.appData = builder.appData;
        this.version = builder.version;
    }

    /** Collects one service's tags; kind tells which parser filled it. */
    public static final class Builder {
        public final int kind;
        public Context context;
        public String packageName;
        public Object serviceId;
        /**
         * The lists start empty, so a service with no such tags gets an empty list, not null.
         */
        public Object availability = new ArrayList();
        public Object securities = new ArrayList();
        public String action;
        public String startService;
        public Object flags = new ArrayList();
        public String appData;
        /**
         * Stays null when no version was read.
         */
        public Short version;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
