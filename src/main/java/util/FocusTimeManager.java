package util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the saved focus sessions in the app's preferences: "records" holds a JSON array of
 * {date: "yyyy-MM-dd", minutes}, one entry per saved session.
 */
public class FocusTimeManager {
    private final SharedPreferences prefs;

    private FocusTimeManager(Context context) {
        prefs = context.getSharedPreferences("focus_time", Context.MODE_PRIVATE);
    }

    /** A light view of the context's preferences; every instance reads and writes the same records. */
    public static FocusTimeManager getInstance(Context context) {
        return new FocusTimeManager(context.getApplicationContext());
    }

    public void saveRecord(int minutes) {
        try {
            JSONArray records = new JSONArray(prefs.getString("records", "[]"));
            records.put(new JSONObject()
                    .put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()))
                    .put("minutes", minutes));
            prefs.edit().putString("records", records.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
