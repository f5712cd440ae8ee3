/*
 * Shows the oral-practice list for English or Japanese and, once an item is tapped and the
 * interstitial step has run, opens the practice screen for it. English items are loaded on a
 * worker thread through JsonLoader and handed to the UI thread. Japanese items are taken from
 * OralModel.Companion.getJapaneseData when the activity is constructed. The "type" extra picks the
 * list, the "action" extra picks the next screen, and selectedModel carries the tapped item from
 * the click handler to startNextActivity.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.OralAdapter;
import com.zenreria.zdzq.databinding.ActivityListeningExerciseBinding;
import com.zenreria.zdzq.entity.OralModel;

import util.JsonLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists oral-practice items for one language, picked by the "type" extra. Tapping an item stores
 * it and calls showInterstitialAd, and the next screen opens later from startNextActivity.
 */
public class ListeningExerciseActivity extends AdActivity<ActivityListeningExerciseBinding> {
    /**
     * Read once in initViews and forwarded unchanged as the "type" extra of the next screen.
     */
    String extraType;
    /**
     * Starts with no data; showEnglishList fills it after the background load finishes.
     */
    private OralAdapter englishAdapter = new OralAdapter(null);
    /**
     * Filled when the field is initialised, so the Japanese list already has its data before
     * initViews attaches it.
     */
    private OralAdapter japaneseAdapter = new OralAdapter(OralModel.Companion.getJapaneseData());
    /**
     * Written by either click handler just before showInterstitialAd, and read later by
     * startNextActivity.
     */
    private OralModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    private void onEnglishItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.englishAdapter.getItem(position);
        showInterstitialAd();
    }

    private void showEnglishList(List list) {
        this.englishAdapter.setList(list);
    }

    /**
     * Runs on the thread started in initViews; passes the lookup key to searchJson, then hands
     * that result to loadJson.
     */
    private void loadEnglishOral() {
        ArrayList<String> oralJson = JsonLoader.getInstance().searchJson("921");
        final List<OralModel> oralList = JsonLoader.getInstance().loadJson(oralJson);
        // setList changes a RecyclerView adapter, so it is posted back to the UI thread.
        runOnUiThread(() -> showEnglishList(oralList));
    }

    private void onJapaneseItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.japaneseAdapter.getItem(position);
        showInterstitialAd();
    }

    @Override
    public void initViews() {
        extraType = getIntent().getStringExtra("type");

        binding.topBar.setTitle(getIntent().getStringExtra("title"));
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // Only "english" and "japanese" set up a list; for any other value neither recycler view
        // gets an adapter here.
        if (extraType.equals("english")) {
            binding.englishRecyclerView.setVisibility(View.VISIBLE);
            binding.japaneseRecyclerView.setVisibility(View.GONE);
            this.englishAdapter.setOnItemClickListener((adapter, view, position) -> onEnglishItemClick(adapter, view, position));
            binding.englishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.englishRecyclerView.setAdapter(this.englishAdapter);
            // The load starts only after the adapter is attached, so the later setList updates the
            // list that is shown.
            new Thread(() -> loadEnglishOral()).start();
        } else if (extraType.equals("japanese")) {
            binding.englishRecyclerView.setVisibility(View.GONE);
            binding.japaneseRecyclerView.setVisibility(View.VISIBLE);
            binding.japaneseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.japaneseRecyclerView.setAdapter(this.japaneseAdapter);
            this.japaneseAdapter.setOnItemClickListener((adapter, view, position) -> onJapaneseItemClick(adapter, view, position));
        }


    }

    @Override
    protected void startNextActivity() {
        // The superclass hook runs first; the target is chosen afterwards.
        super.startNextActivity();
        Intent intent;
        // "listening" opens HearingEnglishActivity, "say" opens RecordActivity, and any other
        // action returns without starting anything.
        if (getIntent().getStringExtra("action").equals("listening")) {
            intent = new Intent(this, HearingEnglishActivity.class);
        } else if (getIntent().getStringExtra("action").equals("say")) {
            intent = new Intent(this, RecordActivity.class);
        } else return;
        // The chosen item and the language type go to the next screen as extras.
        startActivity(intent.putExtra("OralModel", selectedModel)
                .putExtra("type", extraType));
    }
}
