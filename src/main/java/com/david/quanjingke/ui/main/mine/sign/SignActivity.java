/*
 * Shows the daily sign-in screen. onCreate injects a SignPresenter through SignComponent, binds
 * the views, sets up the title bar and asks the presenter to load today's state. The presenter
 * calls back getStart and getComplete around each request and getDataFail on errors. getInfo
 * receives the loaded SignModel, fills the summary texts and rebuilds the month grid through
 * showMonth and addDays. A sign-in started from the sign button ends in getSignSuccess, which
 * reloads the state, and onDestroy detaches the presenter.
 */
package com.david.quanjingke.ui.main.mine.sign;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.david.quanjingke.R;
import com.david.quanjingke.base.BaseActivity;
import com.david.quanjingke.global.AppApplication;
import com.david.quanjingke.model.SignModel;
import com.david.quanjingke.service.UserInfoService;
import com.david.quanjingke.utils.CheckNull;
import com.david.quanjingke.utils.DateUtils;
import com.david.quanjingke.utils.NoDoubleClickListener;
import com.david.quanjingke.utils.StringUtils;
import com.david.quanjingke.utils.TitleBarManager;
import com.david.quanjingke.utils.ToastUtils;
import com.david.quanjingke.view.AppTextView;
import com.david.widget.StatusBarUtil;
import com.david.widget.notchlib.INotchScreen;
import com.david.widget.notchlib.NotchScreenManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 每日签到：今日状态、本月签到日历与签到规则，签到后刷新列表和用户积分。
 */
public class SignActivity extends BaseActivity implements SignContract.View {

    /**
     * Assigned by the inject call in initComponent, so it is null until onCreate has reached that
     * step.
     */
    @Inject
    SignPresenter mPresenter;
    @BindView(R.id.continuous_tv)
    AppTextView continuousTv;
    @BindView(R.id.today_tv)
    AppTextView todayTv;
    @BindView(R.id.sign_tv)
    AppTextView signTv;
    @BindView(R.id.month_tv)
    AppTextView monthTv;
    @BindView(R.id.day_layout)
    LinearLayoutCompat dayLayout;
    @BindView(R.id.reward_tv)
    AppTextView rewardTv;
    @BindView(R.id.rule_tv)
    AppTextView ruleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_sign);
        // Order matters: views are bound and the presenter is injected before initData, because
        // the presenter's callbacks write the loaded data into the bound views.
        ButterKnife.bind(this);
        initComponent();
        initTitle();
        initData();
    }

    private void initComponent() {
        DaggerSignComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .signModule(new SignModule(this))
                .build()
                .inject(this);
    }

    private void initTitle() {
        final TitleBarManager titleBarManager = new TitleBarManager(this).setTopbarTitle("每日签到")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
                .setTopbarLeftIcon(R.drawable.arrow_left_black, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
        NotchScreenManager notchScreenManager = NotchScreenManager.getInstance();
        notchScreenManager.setDisplayInNotch(this);
        notchScreenManager.getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                // For each notch rectangle the top bar height is set to that rectangle's bottom
                // edge, so when there are several rectangles the last one's value stays.
                if (notchScreenInfo.hasNotch) {
                    for (Rect rect : notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom);
                    }
                }
            }
        });
    }

    private void initData() {
        mPresenter.loadData();
    }

    /**
     * Always asks the server, which refuses a second sign-in on the same day with its message.
     */
    @OnClick(R.id.sign_tv)
    public void signClick() {
        mPresenter.loadSign();
    }

    @Override
    public void getStart() {
        showProgress();
    }

    @Override
    public void getInfo(SignModel model) {
        String todayStr = DateUtils.getTodayStr();
        // Every later branch keys off this flag, which is true when model.today passes
        // CheckNull.checkModel.
        boolean isSigned = CheckNull.checkModel(model.today);
        SignModel.SettingBean setting = model.setting;

        // 连续签到天数：今天已签取今天的记录；否则只有昨天签过才算连续
        String continuation = "0";
        if (isSigned) {
            continuation = model.today.continuation;
        } else if (CheckNull.checkModel(model.register)
                && DateUtils.getAddDay2Str(todayStr, -1).equals(model.register.register_time)) {
            // If the latest record is older than yesterday, continuation stays "0" and the streak
            // shows as broken.
            continuation = model.register.continuation;
        }
        // An empty continuation string from the server is shown as 0 rather than as blank text.
        continuousTv.setText("已连续签到 " + (StringUtils.isEmpty(continuation) ? "0" : continuation) + " 天");

        if (isSigned) {
            todayTv.setText(StringUtils.isNotEmpty(model.today.integral)
                    ? "今日已签到，获得 " + model.today.integral + " 积分" : "今日已签到");
            signTv.setText("今日已签到");
        } else {
            todayTv.setText(CheckNull.checkModel(setting) && StringUtils.isNotEmpty(setting.register_integral)
                    ? "今日未签到，签到可获得 " + setting.register_integral + " 积分" : "今日未签到");
            signTv.setText("立即签到");
        }
        // The button is not disabled once today is signed; only its text and selected state
        // change, so a tap still reaches the server.
        signTv.setSelected(isSigned);

        // The reward line needs both the day count and the reward; if either is missing the view
        // is GONE, so it takes no space.
        if (CheckNull.checkModel(setting) && StringUtils.isNotEmpty(setting.register_continuation)
                && StringUtils.isNotEmpty(setting.register_reward)) {
            rewardTv.setText("连续签到 " + setting.register_continuation + " 天，额外奖励 " + setting.register_reward + " 积分");
            rewardTv.setVisibility(View.VISIBLE);
        } else {
            rewardTv.setVisibility(View.GONE);
        }

        // Rule lines are joined with newlines and no trailing one, so ["a", "b"] becomes "a\nb". A
        // missing setting or an empty list shows the fallback text.
        StringBuilder rule = new StringBuilder();
        if (CheckNull.checkModel(setting) && CheckNull.checkList(setting.register_rule)) {
            for (String line : setting.register_rule) {
                if (rule.length() > 0) {
                    rule.append("\n");
                }
                rule.append(line);
            }
        }
        ruleTv.setText(rule.length() > 0 ? rule.toString() : "暂无签到规则");

        showMonth(model, isSigned);
    }

    /**
     * Draws this month as a calendar (Sunday first) and marks the days found in registerTimeMonth
     * and registerTime (dates as yyyy-MM-dd).
     */
    private void showMonth(SignModel model, boolean isSigned) {
        // Year, month and today come from the device clock in the default time zone, not from the
        // server.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // A set keeps each day once, so a day found in both lists and also marked as today counts
        // one time in the month total.
        Set<Integer> signedDays = new HashSet<>();
        addDays(signedDays, model.registerTimeMonth, year, month);
        addDays(signedDays, model.registerTime, year, month);
        // Today is marked from isSigned even when neither server list contains today's date yet.
        if (isSigned) {
            signedDays.add(today);
        }
        String monthText = year + "年" + (month + 1) + "月 本月已签到 " + signedDays.size() + " 天";
        // The cumulative total counts every entry in registerTime, not only the entries that fall
        // in this month.
        if (CheckNull.checkList(model.registerTime)) {
            monthText += "，累计签到 " + model.registerTime.size() + " 天";
        }
        monthTv.setText(monthText);

        // The calendar moves to day 1 only after today and days have been read from it.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The offset is the number of blank cells before day 1 in a Sunday-first week: 0 if the
        // month starts on Sunday, 3 if it starts on Wednesday.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The cell count is rounded up to whole weeks. A 31-day month starting on Wednesday gives
        // (3+31+6)/7*7 = 35 cells; one starting on Saturday gives (6+31+6)/7*7 = 42 cells.
        int cells = (offset + days + 6) / 7 * 7;
        // The grid is cleared first, so the reload after a sign-in replaces it instead of adding a
        // second one.
        dayLayout.removeAllViews();
        LinearLayoutCompat row = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < cells; i++) {
            // A new row starts every seven cells; i = 0 always opens one, so row is set before the
            // first addView.
            if (i % 7 == 0) {
                row = new LinearLayoutCompat(this);
                row.setOrientation(LinearLayoutCompat.HORIZONTAL);
                dayLayout.addView(row, new LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            AppTextView dayTv = (AppTextView) inflater.inflate(R.layout.item_sign_day, row, false);
            // With offset 3, cells 0 to 2 give days -2 to 0 and become blanks, and cell 3 is day
            // 1.
            int day = i - offset + 1;
            if (day >= 1 && day <= days) {
                boolean signed = signedDays.contains(day);
                dayTv.setText(String.valueOf(day));
                dayTv.setSelected(signed);
                // Signed takes precedence over today: a signed today is drawn white, not orange.
                if (signed) {
                    dayTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                } else if (day == today) {
                    dayTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                } else {
                    dayTv.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                }
            } else {
                // Padding cells are still added, so every row keeps seven equal cells.
                dayTv.setText("");
            }
            row.addView(dayTv);
        }
    }

    /**
     * Adds the day of month of each date in dates that falls in the given year and 0-based month.
     * A null or empty list, empty strings and dates that do not parse are skipped.
     */
    private void addDays(Set<Integer> signedDays, List<String> dates, int year, int month) {
        if (!CheckNull.checkList(dates)) {
            return;
        }
        // One Calendar is reused for every date in the list.
        Calendar calendar = Calendar.getInstance();
        for (String str : dates) {
            if (StringUtils.isEmpty(str)) {
                continue;
            }
            Date date = DateUtils.str2Date(str);
            if (date == null) {
                continue;
            }
            calendar.setTime(date);
            // Both year and month are compared, so the same month of another year is not counted.
            if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month) {
                signedDays.add(calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
    }

    /**
     * The list is reloaded for the new state and the stored user for the new integral.
     */
    @Override
    public void getSignSuccess() {
        ToastUtils.showShort("签到成功");
        mPresenter.loadData();
        startService(new Intent(this, UserInfoService.class));
    }

    @Override
    public void getDataFail(int code, String msg) {
        // BaseActivity's handleStatus decides how the error code and message are presented.
        handleStatus(code, msg);
    }

    @Override
    public void getComplete() {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null if onCreate ended before initComponent ran.
        if (mPresenter != null) {
            // Detaching runs the presenter's onUnsubscribe and clears its view reference before
            // the activity is torn down.
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
