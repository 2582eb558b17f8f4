/*
 * Bundles the inputs a report is built from: the app context, an installation id source, app
 * identity data, a trace processor and settings, all fixed at construction.
 */
package common;

import android.content.Context;

import settings.SettingsController;

import util.TraceProcessor;

/** What a report is built from: the app context, install ids, app data, stack trimming and settings. */
public final class ReportDataCapture {
    public final Context context;
    public final IdManager idManager;
    public final AppData appData;
    public final TraceProcessor traceProcessor;
    public final SettingsController settingsController;

    /**
     * Every dependency must be supplied up front; none has a default.
     */
    public ReportDataCapture(Context context, IdManager idManager, AppData appData, TraceProcessor traceProcessor,
            SettingsController settingsController) {
        this.context = context;
        this.idManager = idManager;
        this.appData = appData;
        this.traceProcessor = traceProcessor;
        this.settingsController = settingsController;
    }
}
