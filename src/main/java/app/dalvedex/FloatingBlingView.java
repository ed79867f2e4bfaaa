/*
 * Builds a square patch of randomly sized and placed bling images, and sets up a shared looping
 * animator for them. The constructor sets up the animator and fills blings in the same order as
 * the child views. It configures the animator but does not start it.
 */
package app.dalvedex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.R;

import java.util.ArrayList;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * 载入漂浮bling动效的视图。 <p>
 */
public final class FloatingBlingView extends FrameLayout {
	/**
	 * 要动画显示的闪光图片。
	 */
	public final ArrayList<View> blings = new ArrayList();
	/**
	 * 无限往返重复的闪烁动画。
	 */
	public final ValueAnimator animator;
	/**
	 * 视图的创建时间。
	 */
	public final long createdAt = System.currentTimeMillis();

	public FloatingBlingView(Context context) {
		super(context, null);
		ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500L);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		this.animator = animator;
		// All three sizes are in pixels. Kotlin random() throws on an empty range, so dp_15 must
		// not exceed dp_25, and no size may exceed dp_40.
		int maxSize = getResources().getDimensionPixelOffset(R.dimen.dp_25);
		int minSize = getResources().getDimensionPixelOffset(R.dimen.dp_15);
		int areaSize = getResources().getDimensionPixelOffset(R.dimen.dp_40);
		// IntRange is inclusive at both ends, so there are 5 to 10 blings.
		int count = RangesKt.random(new IntRange(5, 10), Random.Default);
		for (int i = 0; i < count; i++) {
			AppCompatImageView imageView = new AppCompatImageView(context, null);
			imageView.setImageResource(R.mipmap.ic_float_bling);
			int size = RangesKt.random(new IntRange(minSize, maxSize), Random.Default);
			addView(imageView, new LayoutParams(size, size));
			// The offset stays within areaSize - size, so each image fits inside the area. For
			// example, with an area of 120 px and a size of 75 px, the offset is 0..45, so the far
			// edge reaches at most 120.
			imageView.setTranslationX(RangesKt.random(new IntRange(0, areaSize - size), Random.Default));
			imageView.setTranslationY(RangesKt.random(new IntRange(0, areaSize - size), Random.Default));
			blings.add(imageView);
		}
	}
}
