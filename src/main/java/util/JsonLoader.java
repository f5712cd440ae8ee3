package util;

import android.content.Context;

import com.zenreria.zdzq.entity.OralModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the oral-practice sentence sets shipped in assets/oral/: set "921" is oral/921.json, an
 * array of {id, zh, en}. The application hands over its context once with init.
 */
public class JsonLoader {
    private static final JsonLoader instance = new JsonLoader();
    private Context context;

    public static JsonLoader getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    /** The JSON text of the set (oral/<set>.json) in a list; empty when there is no such set. */
    public ArrayList<String> searchJson(String set) {
        ArrayList<String> texts = new ArrayList<>();
        try (InputStream in = context.getAssets().open("oral/" + set + ".json")) {
            texts.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return texts;
    }

    /** Every {id, zh, en} of the given JSON arrays, in order; a text that does not parse is skipped. */
    public List<OralModel> loadJson(ArrayList<String> texts) {
        List<OralModel> models = new ArrayList<>();
        for (String text : texts) {
            try {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    models.add(new OralModel(item.getString("id"), item.getString("zh"), item.getString("en")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return models;
    }
}
