/*
 * Searches words by a substring of their title and pronounces a result when it is tapped.
 * onSearchClick checks the input, search reloads resultList from the database, and the adapter
 * displays that same list. A tap plays English words through a MediaPlayer and speaks other words
 * with SpeechHelper, then saves a PlayRecordModel. Emptying the input clears the results.
 */
package com.zenreria.zdzq.activty;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivitySearchBinding;
import com.zenreria.zdzq.entity.PlayRecordModel;
import com.zenreria.zdzq.entity.WordModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

import kotlin.Unit;

import app.speech.SpeechHelper;

/**
 * 单词搜索 Activity，支持按关键词在 LitePal 中模糊查询并展示结果。
 */
public class WordSearchActivity extends AdActivity<ActivitySearchBinding>  {

    private SearchAdapter adapter;
    /**
     * This list is given to the adapter in initAdapter. search and the text watcher change it in
     * place and then notify the adapter, so the adapter must keep using this same list object.
     */
    private List<WordModel> resultList = new ArrayList<>();

    private void initAdapter() {
        adapter = new SearchAdapter(resultList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The word's own type chooses the playback path: 英语 uses the audio URL, and any other type
        // is spoken from its title.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (adapter.getItem(position).type.equals("英语")) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopPlayer();
                } else {
                    playAudio(adapter.getItem(position).audio);
                }
            } else {
                SpeechHelper.INSTANCE.speak(this, adapter.getItem(position).title, error -> WordSearchActivity.onAudioError(error));
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateStr = sdf.format(Calendar.getInstance().getTime());
            // The stored type is turned into the same "english" or "japanese" style value that
            // WordActivity saves from its intent extra.
            new PlayRecordModel(adapter.getItem(position).type.equals("英语") ? "english" : "japanese", dateStr, adapter.getData().get(position).title).save();
        });
    }

    private void initListeners() {
        binding.btnSearch.setOnClickListener(this::onSearchClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the field becomes empty. It clears the results and hides the
                // no-result hint, so an emptied box shows neither old results nor that hint.
                if (s.length() == 0) {
                    resultList.clear();
                    adapter.notifyDataSetChanged();
                    binding.noResultText.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private static Unit onAudioError(String error) {
        Log.e("WordSearchActivity", "播放语音失败: " + error);
        return null;
    }

    int selectedIndex = -1;


    /**
     * Whitespace-only input counts as empty and only shows a toast; nothing is queried.
     */
    private void onSearchClick(View view) {
        String query = binding.etSearch.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, "请输入搜索关键词", Toast.LENGTH_SHORT).show();
            return;
        }
        search(query);
    }

    /**
     * Wraps the keyword in % so it matches anywhere in the title. The keyword is passed as a bound
     * argument, but % or _ typed by the user still act as LIKE wildcards.
     */
    private void search(String keyword) {
        resultList.clear();
        List<WordModel> queryResult = LitePal
                .where("title like ?", "%" + keyword + "%")
                .find(WordModel.class);
        resultList.addAll(queryResult);
        adapter.notifyDataSetChanged();
        // The hint is shown only after a search that returned no rows.
        if (resultList.isEmpty()) {
            binding.noResultText.setVisibility(View.VISIBLE);
        } else {
            binding.noResultText.setVisibility(View.GONE);
        }
    }

    private MediaPlayer mediaPlayer;

    /**
     * Releases any earlier player first, then prepares the stream asynchronously; onPrepared
     * starts playback. An error callback or a setup exception releases the player and sets the
     * field back to null.
     */
    private void playAudio(String url) {
        try {
            stopPlayer(); // 先停止之前的播放
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.e("MediaPlayer", "播放错误: what=" + what + ", extra=" + extra);
                    stopPlayer();
                    return true;
                }
            });
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync(); // 异步加载
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayer();
        }
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * initAdapter has to run before initListeners, because the text watcher calls
     * adapter.notifyDataSetChanged.
     */
    @Override
    protected void initContent() {
        binding.topBar.setTitle("搜索");
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        showBannerAd(binding.fl);
        initAdapter();
        initListeners();
    }

    class SearchAdapter extends BaseQuickAdapter<WordModel, BaseViewHolder> {


        public SearchAdapter(List<WordModel> data) {
            super(R.layout.item_word_rv, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WordModel item) {
            helper.setText(R.id.tv_content,item.title);
            helper.setText(R.id.tv_meaning,item.describe);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayer();
    }
}
