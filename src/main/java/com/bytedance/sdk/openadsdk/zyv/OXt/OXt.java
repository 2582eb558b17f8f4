/*
 * Holds a fixed width, height and alpha set once in the constructor, and the static converter
 * writes them into a new JSONObject under the keys width, height and alpha.
 */
package com.bytedance.sdk.openadsdk.zyv.OXt;

import org.json.JSONException;
import org.json.JSONObject;

public class OXt {
    private final int OXt;
    private final int gQ;
    private final float lFD;

    public OXt(int width, int height, float alpha) {
        this.OXt = width;
        this.gQ = height;
        this.lFD = alpha;
    }

    public static JSONObject OXt(OXt adSize) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("width", adSize.OXt);
        json.put("height", adSize.gQ);
        json.put("alpha", adSize.lFD);
        return json;
    }
}
