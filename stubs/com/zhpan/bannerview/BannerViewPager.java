/*
 * Stands in for BannerViewPager of the zhpan BannerViewPager library, which no registry here serves. A
 * ViewPager2 of banner pages: it keeps the page data it is created with, shows pages through the
 * adapter it is given, turns to the next page every interval while attached and (when given a
 * lifecycle) resumed, and reports taps on a page with the page's data index.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** The pager's options holder under the short names the app's build of the library has (g.a()). */
    public static final class Options {
        public static final class Pool {
            public int mode;
        }

        public int transformMode;
        public final Pool pool = new Pool();
        public int stepCount;
        public int scrollOffset;
        public int selectedIndex;
    }

    public static final class OptionsHolder {
        private final Options options = new Options();

        public Options a() {
            return options;
        }
    }

    /** Kept settings the app writes; this stand-in draws no page transforms, so it only holds them. */
    public final OptionsHolder g = new OptionsHolder();
    private final ViewPager2 viewPager;
    private final List<T> data = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private int indicatorVisibility = VISIBLE;
    private final Runnable nextPage = this::showNextPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        View inner = viewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) inner;
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (tapDetector.onTouchEvent(e) && onPageClickListener != null) {
                        View child = rv.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            int position = rv.getChildAdapterPosition(child);
                            if (position != RecyclerView.NO_POSITION) {
                                onPageClickListener.onPageClick(child, realPosition(position));
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    private int realPosition(int position) {
        return data.isEmpty() ? position : position % data.size();
    }

    public BannerViewPager<T> setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Pauses turning pages while the lifecycle is paused and stops for good when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    /** Clips the banner to a rounded rectangle with this corner radius in pixels. */
    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /** Whether the user can swipe between pages (auto-play and setCurrentItem still turn them). */
    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    /** Lays the pages out right to left when rtl is true, left to right otherwise. */
    public BannerViewPager<T> setRTLMode(boolean rtl) {
        viewPager.setLayoutDirection(rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        return this;
    }

    /** No indicator is drawn here; the wanted visibility is kept. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public int getIndicatorVisibility() {
        return indicatorVisibility;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    /** Shows the pages for this data through the adapter set before. */
    public void create(List<? extends T> list) {
        if (adapter == null) throw new IllegalStateException("setAdapter must be called before create");
        data.clear();
        if (list != null) data.addAll(list);
        handDataToAdapter();
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        startLoop();
    }

    public void refreshData(List<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        handDataToAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        startLoop();
    }

    /** The app's banner adapters page through their own items list: it gets the pager's data. */
    private void handDataToAdapter() {
        if (!(adapter instanceof app.banner.BannerAdapter)) return;
        ((app.banner.BannerAdapter) adapter).items.clear();
        ((app.banner.BannerAdapter) adapter).items.addAll(data);
    }

    public List<T> getData() {
        return data;
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        stopLoop();
        if (!autoPlay || !canLoop || adapter == null || data.size() <= 1 || !isAttachedToWindow()) return;
        looping = true;
        postDelayed(nextPage, interval);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(nextPage);
    }

    private void showNextPage() {
        if (!looping || adapter == null || adapter.getItemCount() == 0) return;
        int next = (viewPager.getCurrentItem() + 1) % adapter.getItemCount();
        viewPager.setCurrentItem(next, next != 0);
        postDelayed(nextPage, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
