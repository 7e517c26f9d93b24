/*
 * Runs a full-width lottery dialog that starts as soon as onCreate builds it. It picks a final
 * position, appends a matching prize image to a horizontal strip, then runs a countdown and an
 * eased scroll of that strip side by side. After DURATION, a main-looper callback hides the strip
 * and countdown, shows the prize banner and notifies the listener. The final position comes from
 * setSelectedPrizeIndex or setSelectedGift when called before onCreate with an index below
 * prizeList's size; otherwise it is random.
 */
package com.soltanex.zytixing.feature.mine.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltanex.zytixing.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 抽奖弹框
 */
public class LotteryDialog extends Dialog {
    /**
     * Milliseconds shared by the countdown, the scroll animation and the delayed stopLottery, so
     * all three end together.
     */
    private static final int DURATION = 5000; // 抽奖动画时长
    private OnLotteryCompleteListener completeListener;

    private Banner banner;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout div;
    private TextView btnChoose;

    /**
     * Banner images as drawable resource IDs; null until onCreate builds it.
     */
    private List<Integer> prizeList;
    private List<Integer> wonPrizeList;
    private CountDownTimer countDownTimer;
    private boolean isScrolling = false;  // 标记是否正在滚动
    /**
     * -1 means no preset result, so startLottery draws a random index.
     */
    private int selectedPrizeIndex = -1;  // 最终中奖的位置

    public LotteryDialog(Context context) {
        super(context, R.style.LotteryDialogStyle);
    }

    /**
     * 设置抽奖完成回调
     *
     * @param listener 回调监听器
     */
    public void setCompleteListener(OnLotteryCompleteListener listener) {
        this.completeListener = listener;
    }

    /**
     * 设置最终中奖的位置
     *
     * @param index 中奖的位置
     */
    public void setSelectedPrizeIndex(int index) {
        // Accepts -1 to 10 and ignores anything else. startLottery uses the value only when it is
        // also below prizeList.size(), which is 10, so 10 falls back to random.
        if (index >= -1 && index < 11) {
            this.selectedPrizeIndex = index;
        }
    }

    /**
     * 根据奖品值设置中奖位置
     *
     * @param gift 奖品值
     */
    public void setSelectedPrize(int gift) {
        // Matches by resource ID, unboxing each element, and the first match wins. With no match,
        // or before onCreate builds the list, the index is unchanged.
        if (prizeList != null) {
            for (int i = 0; i < prizeList.size(); i++) {
                if (prizeList.get(i) == gift) {
                    selectedPrizeIndex = i;
                    return;
                }
            }
        }
    }

    /**
     * Gift numbers are 1-based: gift 3 gives index 2, gift 0 clears to random, and values outside
     * 0..11 are ignored.
     */
    public void setSelectedGift(int gift) {
        if (gift == 0) {
            selectedPrizeIndex = -1;
        } else {
            if (gift >= 1 && gift <= 11) {
                this.selectedPrizeIndex = gift - 1;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lottery);
        // Runs after the layout is inflated because it looks views up by ID and starts the lottery
        // at once.
        initView();
    }

    private void initView() {
        // 设置弹框宽度铺满
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        banner = findViewById(R.id.banner);
        horizontalScrollView = findViewById(R.id.ll_div);
        div = findViewById(R.id.div);
        btnChoose = findViewById(R.id.btnChoose);
        // 初始文案
        btnChoose.setText("倒计时：" + DURATION / 1000);
        banner.setVisibility(View.GONE);
        horizontalScrollView.setVisibility(View.VISIBLE);

        // Order matters: startLottery reads both lists, so they must exist before it runs.
        initPrizeData();
        initWonPrizeData();
        startLottery();
    }


    //gift 为1时，prizeList[0] 中奖
    private void initPrizeData() {
        // 初始化抽奖列表数据
        prizeList = new ArrayList<>();
        prizeList.clear();
        prizeList.add(R.mipmap.ic_gift_a_1);
        prizeList.add(R.mipmap.ic_gift_a_2);
        prizeList.add(R.mipmap.ic_gift_a_3);
        prizeList.add(R.mipmap.ic_gift_a_4);
        prizeList.add(R.mipmap.ic_gift_a_5);
        prizeList.add(R.mipmap.ic_gift_a_6);
        prizeList.add(R.mipmap.ic_gift_a_7);
        prizeList.add(R.mipmap.ic_gift_a_9);
        prizeList.add(R.mipmap.ic_gift_a_10);
        prizeList.add(R.mipmap.ic_gift_a_11);
        banner.setUserInputEnabled(false);// 禁止用户滑动
        banner.isAutoLoop(false); // 禁止自动轮播
        banner.setBannerGalleryEffect(40, 40);
        banner.setBannerRound(20);  // 设置图片圆角
        // 设置轮播图适配器
        banner.setAdapter(new BannerImageAdapter<Integer>(prizeList) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setImageResource(data);
                //图片充满整个控件
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }).start();

        // 设置轮播图监听器
        banner.setOnBannerListener((view, position) -> {
            // Position 8 opens GiftDetailsActivity and any other position opens FeedbackActivity;
            // either way the dialog then closes.
            if (view != null) {
                if (position == 8) {
                    // 转到兑奖页面
                    Intent intent = new Intent(getContext(), GiftDetailsActivity.class);
                    getContext().startActivity(intent);
                } else {
                    // 转到反馈页面
                    Intent intent = new Intent(getContext(), FeedbackActivity.class);
                    getContext().startActivity(intent);
                }
                dismiss();
            }
        });
    }


    private void initWonPrizeData() {
        wonPrizeList = new ArrayList<>();
        wonPrizeList.clear();
        wonPrizeList.add(R.mipmap.ic_gift_1);
        wonPrizeList.add(R.mipmap.ic_gift_2);
        wonPrizeList.add(R.mipmap.ic_gift_3);
        wonPrizeList.add(R.mipmap.ic_gift_4);
        wonPrizeList.add(R.mipmap.ic_gift_5);
        wonPrizeList.add(R.mipmap.ic_gift_6);
        wonPrizeList.add(R.mipmap.ic_gift_7);
        wonPrizeList.add(R.mipmap.ic_gift_9);
        wonPrizeList.add(R.mipmap.ic_gift_10);
        wonPrizeList.add(R.mipmap.ic_gift_11);
    }

    // 开始抽奖
    private void startLottery() {
        isScrolling = true;
        btnChoose.setEnabled(false);
        int animFinalIndex;
        if (selectedPrizeIndex >= 0 && selectedPrizeIndex < prizeList.size()) {
            animFinalIndex = selectedPrizeIndex;
            banner.setCurrentItem(animFinalIndex, false);
        } else {
            // 未指定中奖位置时随机选择一个位置
            animFinalIndex = new Random().nextInt(prizeList.size());
            banner.setCurrentItem(animFinalIndex, false);
        }
        // 根据中奖位置找到对应的奖品图片
        if (animFinalIndex != 9) {
            int prizeIndex = Math.min((animFinalIndex - 1), (wonPrizeList.size() - 1));
            prizeIndex = Math.max(prizeIndex, 0);
            int prizeResId = wonPrizeList.get(prizeIndex);

            // 动态创建ImageView并添加到LinearLayout中
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(prizeResId);

            // 设置图片尺寸和边距
            float density = getContext().getResources().getDisplayMetrics().density;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (196 * density), (int) (216 * density));
            params.setMargins((int) (24 * density), 0, 0, 0);
            imageView.setLayoutParams(params);
            div.addView(imageView);
        }
        // ✅ 开始倒计时
        startCountDown();
        // ✅ 整体滚动动画(加速-匀速-减速)
        // 选项卡自动滚动到右侧
        startAutoScroll(horizontalScrollView);

        // ✅ 延迟后自动结束
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            stopLottery();
        }, DURATION);
    }

    private void stopLottery() {
        isScrolling = false;
        // The timer may still be ticking if this callback runs first.
        if (countDownTimer != null) countDownTimer.cancel();
        horizontalScrollView.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);
        btnChoose.setVisibility(View.GONE);
        // ✅ 可回调结果给Fragment
        if (completeListener != null) {
            completeListener.onComplete(0);
        }
    }


    // ✅ 倒计时逻辑
    private void startCountDown() {
        // Cancels any earlier timer so two never write the label at once.
        if (countDownTimer != null) countDownTimer.cancel();

        countDownTimer = new CountDownTimer(DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time sits just under a whole second, e.g. 4990 ms at the first
                // tick, so adding 1 shows 5 down to 1 rather than 4 down to 0.
                long seconds = millisUntilFinished / 1000 + 1;
                btnChoose.setText("倒计时：" + seconds);
            }

            @Override
            public void onFinish() {
                btnChoose.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    // ✅ 横向滚动动画(加速-匀速-减速)
    private void startAutoScroll(HorizontalScrollView scrollView) {
        // Posted so widths are read after layout; during onCreate they are still zero.
        scrollView.post(() -> {
            View child = scrollView.getChildAt(0);
            if (child == null) return;

            // Distance the child can travel. Content that fits inside the strip gives 0 or less,
            // and then nothing animates.
            int maxScrollX = child.getWidth() - scrollView.getWidth();
            if (maxScrollX <= 0) return;

            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(DURATION);
            // 使用正弦缓动曲线（加速-匀速-减速）
            animator.addUpdateListener(animation -> {
                float fraction = (float) animation.getAnimatedValue();
                // 使用 sin 曲线映射速度（0→0速，0.5→最速，1→0速）
                float sinFraction = (1 - cos(fraction * (float) Math.PI)) / 2;
                // E.g. with maxScrollX 1000, fraction 0.5 scrolls to 500.
                int scrollX = (int) (maxScrollX * sinFraction);
                scrollView.smoothScrollTo(scrollX, 0);
            });
            animator.start();
        });
    }

    // 余弦函数
    private float cos(float x) {
        // Uses the identity cos(x) = sin(x + pi/2).
        return (float) Math.sin(x + (float) (Math.PI / 2));
    }


    @Override
    public void dismiss() {
        isScrolling = false;
        // Cancels and clears the timer so no tick writes the label after the dialog closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    // ✅ 回调接口
    public interface OnLotteryCompleteListener {
        /**
         * Receives the value that stopLottery passes when the lottery ends.
         */
        void onComplete(int gift);
    }

}
