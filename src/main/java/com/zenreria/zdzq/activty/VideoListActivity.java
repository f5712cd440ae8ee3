/*
 * Lists videos stored through LitePal whose type matches the intent's "type" extra, twenty rows
 * per page, with pull-to-refresh, load-more and an optional search box. Tapping a row records it
 * in selectedVideo and shows an interstitial ad; onAdClosed then opens VideoPlayerActivity with
 * that video. pageIndex is shared by the search box, refresh and load-more. Each of them rebuilds
 * or extends the adapter from a query on the box's text, or on the intent's type when the box is
 * empty.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.VideoAdapter;
import com.zenreria.zdzq.databinding.ActivityVideoListBinding;
import com.zenreria.zdzq.entity.VideoModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public class VideoListActivity extends AdActivity<ActivityVideoListBinding> {
    VideoAdapter videoAdapter=new VideoAdapter(null);
    /**
     * Set by onItemClick and read in onAdClosed. In this class the interstitial is shown only from
     * a row tap, so the field is set before the player is opened.
     */
    VideoModel selectedVideo;
    /**
     * Zero-based page number; a page starts at offset pageIndex * 20.
     */
    private int pageIndex=0;
    boolean showSearch;
    @Override
    protected void init() {
        showBannerAd(binding.bannerContainer);
        // Without the extra, the search box stays hidden.
        showSearch=getIntent().getBooleanExtra("isShowSearch",false);
        binding.etSearch.setVisibility(showSearch?View.VISIBLE:View.GONE);
        binding.topBar.setTitle(getIntent().getStringExtra("title"));
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        List<VideoModel> videos = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(20).find(VideoModel.class);
        videoAdapter.addData(videos);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter,view,position);
        });
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener( this::onLoadMore);
        // A short first page means there are no more rows, so load-more starts off.
        binding.refreshLayout.setEnableLoadMore(videos.size() >= 20);
        videoAdapter.setEmptyView(R.layout.empty_ui);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = s.toString();
                List<VideoModel> videos;
                // Every change of the box starts again from the first page.
                pageIndex = 0;
                if (TextUtils.isEmpty(searchText)) {
                    videos = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(20).offset(0).find(VideoModel.class);
                } else {
                    // The text is matched as a substring of the type column; for example, "ab"
                    // becomes the pattern "%ab%". The intent's type no longer limits the rows.
                    videos = LitePal.where("type  like ?", "%" + searchText + "%").limit(20).offset(0).find(VideoModel.class);
                }
                videoAdapter.setList(new ArrayList<>(videos));
                videoAdapter.notifyDataSetChanged();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private void onBackClick(View view) {
        finish();
    }
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo=videoAdapter.getItem(position);
        showInterstitialAd();
    }
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts over at page 0 and turns load-more back on, since an earlier end of data
        // may no longer hold.
        pageIndex = 0;
        binding.refreshLayout.setEnableLoadMore(true);
        List<VideoModel> videos = shownRows().limit(20).offset(0).find(VideoModel.class);
        videoAdapter.setList(new ArrayList<>(videos));
        // The refresh indicator is closed after a 1000 ms delay.
        binding.refreshLayout.finishRefresh(1000);
    }
    /** The rows the list shows: the search text's when the box holds one, else the intent's type. */
    private FluentQuery shownRows() {
        String searchText = binding.etSearch.getText().toString();
        return TextUtils.isEmpty(searchText) ? LitePal.where("type = ?", getIntent().getStringExtra("type"))
                : LitePal.where("type  like ?", "%" + searchText + "%");
    }
    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The third page, for example, has pageIndex 2 and offset 40.
        pageIndex++;
        List<VideoModel> videos = shownRows().limit(20).offset(pageIndex * 20).find(VideoModel.class);
        // Fewer than 20 rows means the last page was reached, so further load-more is switched
        // off.
        if (videos.size() < 20) {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        videoAdapter.addData(videos);
        binding.refreshLayout.finishLoadMore(1000);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting defers the launch to the UI thread's queue. VideoPlayerActivity reads the extra
        // back with getSerializableExtra.
        binding.bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(context,VideoPlayerActivity.class);
                intent.putExtra("video",selectedVideo);
                startActivity(intent);
            }
        });
    }
}
