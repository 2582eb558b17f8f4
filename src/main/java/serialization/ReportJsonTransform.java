/*
 * Converts crash reports to and from JSON. Parsing keeps the whole input text alongside three
 * extracted fields. Writing starts from that kept text, so unrelated keys survive a round trip.
 */
package serialization;

import model.CrashReport;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** Reads and writes crash reports as JSON. */
public final class ReportJsonTransform {
    public static CrashReport parseReport(String json) throws IOException {
        try {
            JSONObject object = new JSONObject(json);
            // Missing keys become null through the null fallback, and the full input text is kept
            // as the report's json.
            return new CrashReport(object.optString("sdkVersion", null), object.optString("installationUuid", null),
                    object.optString("installationToken", null), json);
        } catch (JSONException e) {
            // Malformed JSON surfaces as an IOException, the same as a read failure.
            throw new IOException(e);
        }
    }

    public static String reportToJson(CrashReport report) {
        try {
            // Starting from the kept text preserves other keys. For example,
            // {"a":1,"sdkVersion":"x"} with sdkVersion "y" gives {"a":1,"sdkVersion":"y",...}.
            // Putting a null value removes that key.
            JSONObject object = report.json != null ? new JSONObject(report.json) : new JSONObject();
            object.put("sdkVersion", report.sdkVersion);
            object.put("installationUuid", report.installationId);
            object.put("installationToken", report.installationToken);
            return object.toString();
        } catch (JSONException e) {
            // Rethrown unchecked because this method declares no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
