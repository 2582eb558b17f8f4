/*
 * Collects unrelated static helpers: string emptiness checks, a main-thread assertion, a datastore
 * file path, logging, widget grouping, dialog visibility and a flag test. Logging goes through the
 * static logger, and every logging method first calls ensureInitialized, so initialized must be
 * true and logger assigned before any log call. resolveGroup assigns widgets to groups in a shared
 * list for one orientation and calls collectDependents on the widget's anchors for linked widgets.
 * The class is abstract and has only static members, so it is used without instances.
 */
package app.device;

import analyzer.WidgetGroup;
import common.Preconditions;
import config.LogConfiguration;
import discovery.TaggedDispatcher;
import formatter.DefaultObjectFormatter;
import formatter.ObjectFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.utils.ViewsKt;
import widgets.GuideWidget;
import widgets.HelperWidget;
import widgets.Widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class Logger2
{
    /**
     * ensureInitialized checks this flag, and while it is false every logging method throws
     * IllegalStateException.
     */
    public static boolean initialized = false;
    public static TaggedDispatcher logger;
    
    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.isEmpty();
    }
    
    public static void assertMainThread() {
        // The check compares threads, so it passes only on the thread that owns the main looper.
        Preconditions.checkState("Not in application's main thread", Looper.getMainLooper().getThread() == Thread.currentThread());
    }
    
    public static void requireNonNullResult(final Object o) {
        if (o != null) {
            return;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Example: the name "settings" gives <files dir>/datastore/settings.preferences_pb. The
     * application context's files directory is used, so the location doesn't depend on which
     * context is passed.
     */
    public static final File getDataStoreFile(final Context context, final String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        final StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(".preferences_pb");
        final String s = "fileName";
        final String str2 = sb.toString();
        Intrinsics.checkNotNullParameter(str2, s);
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("datastore/");
        sb2.append(str2);
        return new File(context.getApplicationContext().getFilesDir(), sb2.toString());
    }
    
    /**
     * The five plain methods pass levels 2 to 6 in rising order to logMessage, and the throwable
     * variants reuse 5 and 6.
     */
    public static void verbose(final String msg) {
        ensureInitialized();
        logger.logMessage(2, msg);
    }

    public static void debug(final String msg) {
        ensureInitialized();
        logger.logMessage(3, msg);
    }

    public static void info(final String msg) {
        ensureInitialized();
        logger.logMessage(4, msg);
    }

    public static void warn(final String msg) {
        ensureInitialized();
        logger.logMessage(5, msg);
    }

    public static void error(final String msg) {
        ensureInitialized();
        logger.logMessage(6, msg);
    }

    public static void warnWithThrowable(final String msg, final Throwable tr) {
        ensureInitialized();
        logger.logWithThrowable(5, msg, tr);
    }

    public static void errorWithThrowable(final String msg, final Throwable tr) {
        ensureInitialized();
        logger.logWithThrowable(6, msg, tr);
    }

    public static void errorObject(final Object o) {
        ensureInitialized();
        TaggedDispatcher logger = Logger2.logger;
        String s;
        if (o != null) {
            // The cast assumes the dispatcher's primary is a LogConfiguration. Its formatter map
            // may be null, in which case the object's toString is used.
            HashMap formatters = ((LogConfiguration)logger.primary).objectFormatters;
            ObjectFormatter formatter;
            if (formatters != null) {
                // Look up a formatter for the object's class or its nearest superclass
                Class type = o.getClass();
                // The loop walks up the class chain, so a subclass with no entry of its own uses
                // its nearest ancestor's formatter, and it stops after Object, whose superclass is
                // null.
                do {
                    formatter = (ObjectFormatter)formatters.get(type);
                    type = type.getSuperclass();
                } while (formatter == null && type != null);
            }
            else {
                formatter = null;
            }
            if (formatter != null) {
                // Type 0 formats a Bundle, any other type an Intent
                switch (((DefaultObjectFormatter)formatter).type) {
                    case 0:
                        s = com.bumptech.glide.c_2.d((Bundle)o);
                        break;
                    default: {
                        Intent intent = (Intent)o;
                        StringBuilder builder = new StringBuilder(128);
                        builder.append("Intent { ");
                        com.bumptech.glide.c_2.n(intent, builder);
                        s = builder.append(" }").toString();
                        break;
                    }
                }
            }
            else {
                s = o.toString();
            }
        }
        else {
            s = "null";
        }
        // The result is sent with emitLog at level 6, not through logMessage.
        logger.emitLog(6, s);
    }

    public static void ensureInitialized() {
        if (Logger2.initialized) {
            return;
        }
        throw new IllegalStateException("Do you forget to initialize XLog?");
    }
    
    /**
     * n picks the orientation: 0 uses horizontal group ids and the left and right anchors, any
     * other value uses vertical ids and the top, baseline and bottom anchors. group is the
     * caller's current group or null, and the return value is the group the widget ends up in.
     */
    public static WidgetGroup resolveGroup(final Widget widget, final int n, final ArrayList list, WidgetGroup group) {
        int n2;
        if (n == 0) {
            n2 = widget.horizontalGroupId;
        }
        else {
            n2 = widget.verticalGroupId;
        }
        int i = 0;
        // If the widget already belongs to another group in the list, that group wins: the
        // caller's group is merged into it with moveTo and removed from the list. If the widget
        // already belongs to the caller's group, the method returns that group at once.
        if (n2 != -1 && (group == null || n2 != group.id)) {
            while (i < list.size()) {
                final WidgetGroup existing = (WidgetGroup)list.get(i);
                if (existing.id == n2) {
                    if (group != null) {
                        group.moveTo(n, existing);
                        list.remove(group);
                    }
                    group = existing;
                    break;
                }
                ++i;
            }
        }
        else if (n2 != -1) {
            return group;
        }
        // With no group yet, a helper widget joins the group of its first child that already has
        // an id in this orientation; otherwise a new group is created.
        if (group == null) {
            if (widget instanceof HelperWidget) {
                final HelperWidget helper = (HelperWidget)widget;
                int j = 0;
                int n4;
                // First group id already assigned to one of the helper's widgets, or -1
                while (true) {
                    if (j >= helper.widgetCount) {
                        n4 = -1;
                        break;
                    }
                    final Widget child = helper.widgets[j];
                    if (n == 0) {
                        n4 = child.horizontalGroupId;
                        if (n4 != -1) {
                            break;
                        }
                    }
                    if (n == 1) {
                        n4 = child.verticalGroupId;
                        if (n4 != -1) {
                            break;
                        }
                    }
                    ++j;
                }
                if (n4 != -1) {
                    for (int k = 0; k < list.size(); ++k) {
                        final WidgetGroup candidate = (WidgetGroup)list.get(k);
                        if (candidate.id == n4) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup();
                group.widgets = new ArrayList();
                group.results = null;
                group.targetId = -1;
                // Ids are taken from the static WidgetGroup.count, which each new group raises by
                // one.
                group.id = WidgetGroup.count++;
                group.orientation = n;
            }
            list.add(group);
        }
        final ArrayList widgets = group.widgets;
        // The contains check stops a widget from being added or expanded twice when it is reached
        // again.
        if (!widgets.contains(widget)) {
            widgets.add(widget);
            // A guide collects along the other orientation: guide orientation 0 collects with 1,
            // and any other orientation with 0.
            if (widget instanceof GuideWidget) {
                final GuideWidget guide = (GuideWidget)widget;
                final int orientation = guide.orientation;
                int n6;
                if (orientation == 0) {
                    n6 = 1;
                }
                else {
                    n6 = 0;
                }
                guide.anchor.collectDependents(n6, group, list);
            }
            // The group id is stored on the widget before its anchors are followed, so any later
            // resolveGroup call for this widget with this group returns at once.
            final int groupId = group.id;
            if (n == 0) {
                widget.horizontalGroupId = groupId;
                widget.leftAnchor.collectDependents(n, group, list);
                widget.rightAnchor.collectDependents(n, group, list);
            }
            else {
                widget.verticalGroupId = groupId;
                widget.topAnchor.collectDependents(n, group, list);
                widget.baselineAnchor.collectDependents(n, group, list);
                widget.bottomAnchor.collectDependents(n, group, list);
            }
            widget.centerAnchor.collectDependents(n, group, list);
        }
        return group;
    }
    
    public static boolean equalsOrBothEmpty(final String s, final String s2) {
        // null and "" count as the same: (null, "") is true, ("a", null) is false and ("a", "a")
        // is true.
        return (isNullOrEmpty(s) && isNullOrEmpty(s2)) || (!isNullOrEmpty(s) && !isNullOrEmpty(s2) && s.equals(s2));
    }
    
    /**
     * The result is true when any button is visible; with no visible buttons it follows the
     * checkbox prompt's visibility, and a null layout gives false.
     */
    public static final boolean hasVisibleContent(final DialogActionButtonLayout dialogActionButtonLayout) {
        if (dialogActionButtonLayout == null) {
            return false;
        }
        final boolean b = dialogActionButtonLayout.getVisibleButtons().length != 0;
        boolean b2 = true;
        if (b) {
            return true;
        }
        if (!ViewsKt.isVisible(dialogActionButtonLayout.getCheckBoxPrompt())) {
            b2 = false;
        }
        return b2;
    }
    
    public static boolean isEitherFlagSet(int n, int n2, final int n3, final int n4) {
        final boolean b = true;
        // Each pair is tested the same way: a flag of 1 or 2 is enough on its own, and a flag of 4
        // counts only when its partner value isn't 2. Example: (2, 0, 4, 0) gives false, while (0,
        // 0, 4, 0) gives true.
        if ((n3 == 1 || n3 == 2 || (n3 == 4 && n != 2)) || (n4 == 1 || n4 == 2 || (n4 == 4 && n2 != 2))) {
            n = (b ? 1 : 0);
        }
        else {
            n = 0;
        }
        return n != 0;
    }
}
