/*
 * Drives a one-minute countdown on a text view that acts as a get-code button. start() subscribes
 * to an RxJava interval that ticks once a second off the main thread and delivers each
 * remaining-second count on the main thread to onTick, which locks and greys the view. When the
 * stream completes, onFinish makes the view clickable again with the get-code label. The
 * disposable captured on subscription is what cancel() disposes, and isStart reports whether the
 * stream has started and not yet completed.
 */
package com.david.quanjingke.utils;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.david.quanjingke.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @describe:时间倒数工具类
 */
public class TimeCountUtils {
    private Context context;//上下文
    private AppCompatTextView tv;//显示时间的Tv
    /**
     * Values above zero are treated as color resource ids; the -1 default makes onTick and
     * onFinish fall back to the text_hint and text_orange colors.
     */
    private int canClickTextColor = -1;//可以被点击时内容的颜色
    private int notClickTextColor = -1;//不可以被点击时内容的颜色
    private int startTime = 60;//60秒，从一分钟内倒数
    private boolean isStart;//是否正在倒数
    private Disposable disposable;

    public TimeCountUtils(Context context, AppCompatTextView tv) {
        this.context = context;
        this.tv = tv;
    }

    public TimeCountUtils(Context context, AppCompatTextView tv, int canClickTextColor, int notClickTextColor) {
        this.context = context;
        this.tv = tv;
        this.canClickTextColor = canClickTextColor;
        this.notClickTextColor = notClickTextColor;
    }

    /**
     * Despite the parameter name, start() passes whole seconds left, so the label reads like 42s
     * rather than milliseconds.
     */
    public void onTick(long millisUntilFinished) {
        tv.setClickable(false);
        tv.setTextSize(14);
        tv.setTextColor(notClickTextColor > 0 ? ContextCompat.getColor(context, notClickTextColor) :
                ContextCompat.getColor(context, R.color.text_hint));
        tv.setText(millisUntilFinished + "s");
    }

    public void onFinish() {
        tv.setClickable(true);
        tv.setText(context.getResources().getString(R.string.get_code_str));
        tv.setTextSize(12);
        tv.setTextColor(canClickTextColor > 0 ? ContextCompat.getColor(context, canClickTextColor) :
                ContextCompat.getColor(context, R.color.text_orange));
    }

    public void start() {
        isStart = true;
        // interval emits 0, 1, 2 and so on, starting at once; take(startTime + 1) keeps 61 values
        // (0 to 60), which map turns into 60 down to 0, so the label runs from 60s to 0s before
        // onComplete fires.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //总共需要执行的次数
                .take(startTime + 1)
                //转换为剩余秒数
                .map((delayTime) -> (startTime - delayTime))
                //在io线程中计时
                .subscribeOn(Schedulers.io())
                //在主线程中回调观察者
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancel() can stop the stream; it is assigned before any tick
                        // arrives.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        //更新UI
                        if (tv != null) {
                            onTick(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("david", "throwable:" + e);
                    }

                    @Override
                    public void onComplete() {
                        // isStart is cleared only here, after every tick has been delivered.
                        isStart = false;
                        onFinish();
                    }
                });
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Stops the countdown; the screen that shows it calls this when it is destroyed.
     */
    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
