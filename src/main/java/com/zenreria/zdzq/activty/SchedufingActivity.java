/*
 * Daily plan screen: a calendar picks a day, and a list shows the ScheduleModel rows in LitePal
 * whose date column equals that day as a "yyyy-MM-dd" string. selectedDate is the shared state. It
 * is set to today at construction, replaced on each calendar change and used as the date of every
 * new plan saved from the add dialog. The list is re-queried and replaced with setList after each
 * change rather than edited in place.
 */
package com.zenreria.zdzq.activty;

import android.icu.util.Calendar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivitySchedufingBinding;
import com.zenreria.zdzq.entity.ScheduleModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class SchedufingActivity extends AdActivity<ActivitySchedufingBinding> {
    /**
     * Today in the same "yyyy-MM-dd" shape that onDateChanged builds, so saved rows and queries
     * always compare equal strings.
     */
    String selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    ScheduleAdapter scheduleAdapter = new ScheduleAdapter(null);
    /**
     * Runs during construction, before the views are bound; initCalendarAndList later adds these
     * rows to the adapter.
     */
    List<ScheduleModel> scheduleList = LitePal.where("date = ?", selectedDate)
            .find(ScheduleModel.class);

    private void initCalendarAndList() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Moves the calendar to now so it agrees with the initial selectedDate.
        binding.calendarView.setDate(currentTime, true, true);
        // 创建日期变更监听器
        binding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {onDateChanged(view, year, month, dayOfMonth);});
        // 初始化数据
        scheduleAdapter.addData(scheduleList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(scheduleAdapter);
        // Shown whenever the selected day has no rows, including after a re-query returns none.
        scheduleAdapter.setEmptyView(R.layout.empty_ui);
    }

    private void onBackClick(View view) {
        finish();
    }



    /**
     * %02d pads month and day so the key matches the stored format. For example, year Y, month 0
     * and day 5 give "Y-01-05".
     */
    private void onDateChanged(CalendarView view, int year, int month, int dayOfMonth) {

        // month 是 0-based, 所以+1
        selectedDate = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
        // Each date change queries the database again, and setList replaces the whole list.
        scheduleList = LitePal.where("date = ?", selectedDate)
                .find(ScheduleModel.class);
        scheduleAdapter.setList(scheduleList);
    }

    @Override
    protected void initViews() {
        showBannerAd(binding.fl);
        binding.topBar.setTitle("每日计划");
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The "添加" button on the right opens the add dialog for the day currently selected.
        binding.topBar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        initCalendarAndList(); // 初始化日历控件和列表逻辑
    }

    /**
     * New plans are saved under selectedDate, which is whatever day the calendar last reported,
     * not necessarily today.
     */
    public void showAddDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("每日计划")
                .setPlaceholder("请输入计划内容")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text is read from the builder's edit text when the confirm action
                        // runs.
                        String content = builder.getEditText().getText().toString();
                        // Empty input keeps the dialog open and shows a toast. The text is not
                        // trimmed, so input made only of spaces counts as content.
                        if (!TextUtils.isEmpty(content)) {
                            new ScheduleModel(selectedDate, content).save();
                            // After saving, the day is re-queried so the list shows exactly what
                            // the database now holds for that date.
                            scheduleList = LitePal.where("date = ?", selectedDate)
                                    .find(ScheduleModel.class);
                            scheduleAdapter.setList(scheduleList);
                            dialog.dismiss();
                        } else {
                            showToast("请填入计划内容");
                        }
                    }
                })
                .show();
    }

    /**
     * Binds one row per ScheduleModel using item_schedufing_rv.
     */
    public class ScheduleAdapter extends BaseQuickAdapter<ScheduleModel, BaseViewHolder> {

        public ScheduleAdapter(List<ScheduleModel> list) {
            super(R.layout.item_schedufing_rv, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ScheduleModel model) {
            // 设置文本内容
            helper.setText(R.id.tv_date, model.date);
            // Shows the stored date string and the plan text as they are, with no formatting.
            helper.setText(R.id.tv_content, model.schedule);
        }
    }
}
