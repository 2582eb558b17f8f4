/*
 * Holds the queue reports go through and the constants used to send them. reportTransform turns a
 * report into the bytes sent: the JSON from ReportJsonTransform.reportToJson, encoded as UTF-8.
 */
package sending;

import model.CrashReport;

import serialization.ReportJsonTransform;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

/** Sends reports through its queue; reports go as UTF-8 JSON. */
public final class ReportSender {
    public static final ReportJsonTransform jsonTransform = new ReportJsonTransform();
    public static final String primaryDestination = "https://crashlyticsreports-pa.googleapis.com/v1/firelog/legacy/batchlog";
    public static final String secondaryDestination = "";
    /**
     * The cast means any argument that is not a CrashReport throws ClassCastException.
     */
    public static final Function1<Object, byte[]> reportTransform =
            report -> ReportJsonTransform.reportToJson((CrashReport) report).getBytes(StandardCharsets.UTF_8);

    public final ReportQueue queue;

    public ReportSender(ReportQueue queue) {
        this.queue = queue;
    }
}
