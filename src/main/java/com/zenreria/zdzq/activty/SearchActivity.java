/*
 * Searches stored AnswerModel questions by keyword and lists the matches with their options. A tap
 * on the search button queries LitePal with LIKE on the content and type columns. The results
 * replace the contents of resultList, and the adapter is notified. Clearing the search box empties
 * the results without a query. initViews builds the adapter before the listeners, because the text
 * watcher uses resultAdapter.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivitySearchBinding;
import com.zenreria.zdzq.entity.AnswerModel;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SearchActivity extends AdActivity<ActivitySearchBinding> {


    /**
     * Created in initAdapter; the text watcher and searchQuestions both depend on it being set.
     */
    private SearchResultAdapter resultAdapter;
    /**
     * Cleared and refilled in place by searchQuestions and the text watcher, each followed by
     * notifyDataSetChanged.
     */
    private List<AnswerModel> resultList = new ArrayList<>();
    int selectedPosition = -1;


    private void initAdapter() {
        resultAdapter = new SearchResultAdapter(resultList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(resultAdapter);
    }

    private void initListeners() {
        // The search runs only on this button; typing alone never triggers a query.
        binding.btnSearch.setOnClickListener(v -> onSearchClick(v));

        binding.etSearch.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a fully empty box resets the results and hides the no-result text; partial
                // edits leave the last results shown.
                if (s.length() == 0) {
                    // 清空搜索框时清空结果
                    resultList.clear();
                    resultAdapter.notifyDataSetChanged();
                    binding.noResultText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {}
        });
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // The keyword is trimmed, so a box containing only spaces is treated as empty and shows
        // the toast.
        String keyword = binding.etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入搜索关键词", Toast.LENGTH_SHORT).show();
            return;
        }
        searchQuestions(keyword);
    }

    private void searchQuestions(String keyword) {
        // Cleared first so that one search's results never mix with the next.
        resultList.clear();

        // Both parameters wrap the keyword in % for a substring match; for keyword "abc" each
        // becomes "%abc%", matched against content or type.
        List<AnswerModel> searchResults = LitePal.where("content like ? or type like ?",
                "%" + keyword + "%", "%" + keyword + "%")
                .find(AnswerModel.class);

        resultList.addAll(searchResults);
        resultAdapter.notifyDataSetChanged();

        // The no-result text shows only after a search that finds nothing.
        if (resultList.isEmpty()) {
            binding.noResultText.setVisibility(View.VISIBLE);
        } else {
            binding.noResultText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        binding.topBar.setTitle("搜索题目");
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        showBannerAd(binding.fl);
        // The adapter must exist before initListeners, because the text watcher calls
        // resultAdapter.
        initAdapter();
        initListeners();
    }


    private class SearchResultAdapter extends BaseQuickAdapter<AnswerModel, BaseViewHolder> {



        public SearchResultAdapter(List<AnswerModel> data) {
            super(R.layout.item_search_topic, data);

        }



        @Override
        protected void convert(BaseViewHolder holder, AnswerModel answer) {
            holder.setText(R.id.tv_topic_title, answer.getContent());
            // The tag is "听力题" when the type contains "听力", and "单选题" for every other type.
            holder.setText(R.id.tv_type_tag, answer.getType().contains("听力") ? "听力题" : "单选题");
            holder.setText(R.id.tv1, answer.getOptionA());
            holder.setText(R.id.tv2, answer.getOptionB());
            holder.setText(R.id.tv3, answer.getOptionC());
            holder.setGone(R.id.tv4, TextUtils.isEmpty(answer.getOptionD())); // 如果D选项为空，隐藏
            // The D text is still set when the view is hidden, so a recycled row never keeps an
            // older row's option.
            holder.setText(R.id.tv4, answer.getOptionD());



        }

    }
}
