/*
 * Lists every saved PlayRecordModel, showing each record's content and date, under a back-button
 * top bar and a banner ad. When no records exist, the empty_ui layout is shown instead.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityWordRecordBinding;
import com.zenreria.zdzq.entity.PlayRecordModel;

import java.util.List;

import org.litepal.LitePal;

public class WordRecordActivity extends AdActivity<ActivityWordRecordBinding> {
    /**
     * The query runs when the activity object is constructed, before initContent. The list is
     * never reloaded, so records saved later appear only in a new instance.
     */
    List<PlayRecordModel> recordList = LitePal.findAll(PlayRecordModel.class);
    RecordAdapter adapter = new RecordAdapter(recordList);

    private void initList() {
        binding.topBar.setTitle("记录");
        binding.topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this layout whenever its data list is empty.
        adapter.setEmptyView(R.layout.empty_ui);
    }

    private void onBackClicked(View v) {
        finish();
    }

    class RecordAdapter extends BaseQuickAdapter<PlayRecordModel, BaseViewHolder> {


        public RecordAdapter(List<PlayRecordModel> data) {
            super(R.layout.item_word_record, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PlayRecordModel item) {
            helper.setText(R.id.tv_content,item.content);
            helper.setText(R.id.tv_date,item.date);
        }
    }

    @Override
    protected void initContent() {
        showBannerAd(binding.frameLayout);
        initList();
    }
}
