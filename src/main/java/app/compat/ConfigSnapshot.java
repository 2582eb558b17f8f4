/*
 * Mutable holder for a configuration fetch: rollout metadata as JSON, a template version, and an
 * untyped map of values.
 */
package app.compat;

import org.json.JSONArray;

public class ConfigSnapshot
{
    public JSONArray rolloutsMetadata;
    public long templateVersion;
    public java.util.Map values;
}
