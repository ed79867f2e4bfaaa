/*
 * Mutable record for one bling moving along a path. It holds a PathMeasure, the view being
 * animated, a duration and a start time taken at construction. Position and tangent are
 * two-element arrays, the shape PathMeasure.getPosTan expects to fill.
 */
package app.dalvedex;

import android.graphics.PathMeasure;

/**
 * 动效的动画状态。 <p>
 */
public final class PathAnimationState {
	/**
	 * 辅助类，允许计算分段 {@link Path} 中的数据，例如路径长度（如果遍历整个路径）以及沿其任意点的位置和切线。
	 */
	public final PathMeasure measure;
	/**
	 * 执行动效的视图。 <p>
	 */
	public final FloatingBlingView path;
	/**
	 * 动画的总持续时间。
	 */
	public final long duration;
	/**
	 * 当前实例的创建时间。
	 */
	public final long startTime;
	/**
	 * 动画进度
	 */
	public long progress;
	/**
	 * 沿辅助路径相位可获取的2D坐标点
	 */
	public final float[] position;
	/**
	 * 沿辅助路径相位可获得的有向tan向量
	 */
	public final float[] tangent;

	public PathAnimationState(PathMeasure measure, FloatingBlingView path, long duration) {
		this.measure = measure;
		this.path = path;
		this.duration = duration;
		this.startTime = System.currentTimeMillis();
		// Progress begins at zero, and both arrays begin at the origin until something writes to
		// them.
		this.progress = 0;
		this.position = new float[]{0.0f, 0.0f};
		this.tangent = new float[]{0.0f, 0.0f};
	}
}
