/*
 * Runs once per process before any screen, so the database and JsonLoader are ready by the time
 * the first activity reads them.
 */
package com.zenreria.zdzq;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenreria.zdzq.entity.AnswerModel;
import com.zenreria.zdzq.entity.VideoModel;
import com.zenreria.zdzq.entity.WordModel;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import util.JsonLoader;

/**
 * Opens the database, hands JsonLoader its context and, for each shipped model whose table is
 * still empty, saves that model's rows of assets/seed.json.
 */
public class App extends Application {
    /**
     * Tables are seeded in this order; each class's simple name, such as WordModel, must be a key
     * in seed.json that holds an array of rows.
     */
    private static final List<Class<? extends LitePalSupport>> SEEDED_MODELS =
            Arrays.asList(WordModel.class, VideoModel.class, AnswerModel.class);

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before loadSeed, whose findAll and save calls need the database.
        LitePal.initialize(this);
        JsonLoader.init(this);
        loadSeed();
    }

    private void loadSeed() {
        try (Reader reader = new InputStreamReader(getAssets().open("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            Gson gson = new Gson();
            for (Class<? extends LitePalSupport> model : SEEDED_MODELS) {
                // A table is skipped if it has any row, so later launches add no duplicates;
                // tables are checked one by one, so a VideoModel table that was emptied is
                // refilled on its own.
                if (LitePal.findAll(model).isEmpty()) {
                    JsonArray rows = seed.getAsJsonArray(model.getSimpleName());
                    for (JsonElement row : rows) {
                        // Gson fills the model's fields by JSON name, then save inserts the row.
                        gson.fromJson(row, model).save();
                    }
                }
            }
        } catch (IOException e) {
            // A missing or unreadable seed file stops startup instead of leaving the tables empty.
            throw new IllegalStateException("cannot read the seed rows", e);
        }
    }
}
