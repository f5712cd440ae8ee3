/*
 * Lists vocabulary words of one language and pronounces a word when it is tapped. The intent's
 * "type" extra picks which stored WordModel rows are loaded and how audio is produced: a
 * MediaPlayer streams the word's audio URL, or SpeechHelper speaks the title. Each tap also saves
 * a PlayRecordModel. The single mediaPlayer field is shared by playAudio, stopPlayer and
 * onDestroy, so at most one player exists at any time.
 */
package com.zenreria.zdzq.activty;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityWordBinding;
import com.zenreria.zdzq.entity.PlayRecordModel;
import com.zenreria.zdzq.entity.WordModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

import kotlin.Unit;

import app.speech.SpeechHelper;

public class WordActivity extends AdActivity<ActivityWordBinding> {

    /**
     * Starts with no data; initList adds the loaded words afterwards.
     */
    WordAdapter adapter = new WordAdapter(null);

    List<WordModel> wordList;

    private MediaPlayer mediaPlayer;

    /**
     * Reads the "title" and "type" extras. "english" loads rows whose type is 英语, and any other
     * value loads the 日语 rows.
     */
    private void initList() {
        String type = getIntent().getStringExtra("type");
        binding.topBar.setTitle(getIntent().getStringExtra("title"));
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        if (type.equals("english")) {
            wordList = LitePal
                    .where("type = ?", "英语")
                    .find(WordModel.class);
        } else {
            wordList = LitePal
                    .where("type = ?", "日语")
                    .find(WordModel.class);
        }
        // The loaded list is shuffled before it reaches the adapter, so the word order changes on
        // every visit.
        Collections.shuffle(wordList);
        adapter.addData(wordList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // For English words, a tap while audio is playing only stops it; otherwise it starts the
        // tapped word's audio. The record below is saved in both cases, so a tap that stops
        // playback is still logged.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (type.equals("english")) {
                // isPlaying is false while a stream is still preparing, so a second tap at that
                // point calls playAudio again, which replaces the pending player.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    stopPlayer();
                } else {
                    playAudio(adapter.getData().get(position).audio);
                }
            } else {
                SpeechHelper.INSTANCE.speak(this, adapter.getData().get(position).title, error -> WordActivity.onAudioError(error));
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateStr = sdf.format(Calendar.getInstance().getTime());
            // Saves the intent's type value, today's date and the word title. WordRecordActivity
            // lists these rows.
            new PlayRecordModel(type, dateStr, adapter.getData().get(position).title).save();
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    private static Unit onAudioError(String error) {
        Log.e("WordActivity", "播放语音失败: " + error);
        return null;
    }

    class WordAdapter extends BaseQuickAdapter<WordModel, BaseViewHolder> {


        public WordAdapter(List<WordModel> data) {
            super(R.layout.item_word_rv, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WordModel item) {
            helper.setText(R.id.tv_content,item.title);
            helper.setText(R.id.tv_meaning,item.describe);
        }
    }

    /**
     * Always releases any earlier player first. Preparation is asynchronous, so sound starts in
     * onPrepared. Any exception during setup also releases the new player.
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
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an OnCompletionListener.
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

    /**
     * After this runs, mediaPlayer is null, which is the state the click handler checks to decide
     * between stopping and starting playback.
     */
    private void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void initContent() {
        showBannerAd(binding.frameLayout);
        initList();
    }

    /**
     * Releases the player so that streaming does not continue after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayer();
    }
}
