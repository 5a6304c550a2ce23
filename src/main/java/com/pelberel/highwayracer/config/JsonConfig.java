/*
 * Reads the raw resource config as UTF-8 JSON and copies its settings into static fields, which
 * the getters return. init must run before the getters for the file's values to apply. Until then,
 * and for any missing section or key, the field initialisers' defaults hold. Read and parse
 * failures are printed, not thrown.
 */
package com.pelberel.highwayracer.config;

import android.content.Context;
import android.graphics.Color;

import com.pelberel.highwayracer.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfig {
	private static boolean showQANInfo = true;
	private static int fontSize = 36;
	private static String fontColor = "#FFFFFF";
	private static int strokeWidth = 2;
	private static String strokeColor = "#FF9C44";

    public static void init(Context ctx) {
        JSONObject jsonConfig = obtainJSONConfig(ctx);
        initializeWithJSON(jsonConfig);
    }

    private static JSONObject obtainJSONConfig(Context ctx) {
        InputStream inputStream = ctx.getResources().openRawResource(R.raw.config);
        Writer writer = new StringWriter();
        JSONObject jObject = null;

        // Copies the stream into the StringWriter 1024 chars at a time, and read returns -1 at the
        // end of the stream.
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();

        try {
            jObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stays null when the text is not valid JSON.
        return jObject;
    }

    private static void initializeWithJSON(JSONObject jObject) {
        JSONObject jGame = jObject.optJSONObject("game");
        if (jGame != null) {
            // Only the number 1 keeps the info shown, so 0 or 2 both turn it off, and a missing
            // key counts as 1.
            showQANInfo = jGame.optInt("showQANInfo", 1) == 1;
        }

        JSONObject jFont = jObject.optJSONObject("font");
        if (jFont != null) {
            // Each key falls back on its own, so a font section with only size keeps the default
            // colours and stroke width.
            fontSize = jFont.optInt("size", 36);
            fontColor = jFont.optString("color", "#FFFFFF");
            strokeWidth = jFont.optInt("strokeWidth", 2);
            strokeColor = jFont.optString("strokeColor", "#FF9C44");
        }
    }

    public static boolean isShowQANInfo() { return showQANInfo; }
    public static int getFontSize() { return fontSize; }
    /**
     * The colour string is parsed on every call, so a config colour that Color.parseColor rejects
     * throws here rather than at load time.
     */
    public static int getFontColor() { return Color.parseColor(fontColor); }
    public static int getStrokeWidth() { return strokeWidth; }
    public static int getStrokeColor() { return Color.parseColor(strokeColor); }
}
