/*
 * Moves image views down a FloatingScreenView along random cubic curves. With mode 0, a task moves
 * every running view to the point that elapsed time gives it. With any other mode, it spawns one
 * view and posts screen.switchRunnable again. Both modes share two lists on the screen:
 * screen.firstList holds the running PathAnimationState entries, and screen.secondList holds views
 * taken off screen. Spawning adds entries to firstList, and each frame pass moves finished views
 * into secondList.
 */
package app.dalvedex

import android.graphics.Path
import android.graphics.PathMeasure
import android.util.LayoutDirection
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView
import image.ImageLoadUtils
import kotlin.random.Random

class FloatingTask(
    private val screen: FloatingScreenView,
    private val mode: Int
) : Runnable {

    /**
     * mode == 0 时刷新运行中的动画：
     * 1.记录当前时间， 遍历运行集合，
     * 2.进度 = 当前 - 开始时间，路径距离 = 路径长度 × 进度 / 总时长
     * 3.设置TranslationX 和 TranslationY 为 坐标，
     * 4.遍历子控件集合，设置透明度
     * 5.判断进度是否超过总时长，超过，移除控件，移出运行集合，进入闲置集合
     * 其他 mode 时添加一个新的漂浮控件，并延时再次执行
     */
    override fun run() {
        if (mode == 0) {
            // Nothing moves when DEFAULT_INT is not positive or the screen is not visible. Start
            // times are kept, so on a later visible frame each view jumps to where elapsed time
            // puts it.
            if (FloatingScreenView.DEFAULT_INT > 0 && screen.visibility == View.VISIBLE) {
                val curTime = System.currentTimeMillis()
                val iterator = screen.firstList.iterator()
                while (iterator.hasNext()) {
                    val animationState = iterator.next()
                    // Progress is elapsed milliseconds, not a fraction. For a path 1200 px long,
                    // 5000 ms into a 10000 ms duration gives a distance of 600.
                    animationState.progress = curTime - animationState.startTime
                    val distance = animationState.measure.length * animationState.progress / animationState.duration
                    animationState.measure.getPosTan(distance, animationState.position, animationState.tangent)
                    animationState.path.translationX = animationState.position[0]
                    animationState.path.translationY = animationState.position[1]
                    animationState.path.blings.forEachIndexed { i, vb ->
                        animationState.path.animator.currentPlayTime = curTime - animationState.path.createdAt + i * 300
                        vb.alpha = animationState.path.animator.animatedValue as Float
                    }
                    // The view is positioned once more before it is retired. The iterator's remove
                    // is used because firstList changes while it is being walked.
                    if (animationState.progress > animationState.duration) {
                        screen.removeView(animationState.path)
                        screen.secondList.add(animationState.path)
                        iterator.remove()
                    }
                }
            }
        } else {
            // A view is spawned only when showTime is not positive or the time since lastShowTime
            // is still within showTime. Otherwise nothing is added and nothing is posted.
            if (screen.showTime <= 0 || System.currentTimeMillis() - screen.lastShowTime <= screen.showTime) {
                var invisibleIndex: Int
                val invisibleSet = screen.visibleSet
                // When the index pool is empty it is refilled with 0 until DEFAULT_INT, and each
                // pick removes its index, so every column is used once before any column repeats.
                if (invisibleSet.isEmpty()) {
                    for (index in 0 until FloatingScreenView.DEFAULT_INT) {
                        invisibleSet.add(index)
                    }
                }
                invisibleIndex = invisibleSet.random()
                invisibleSet.remove(invisibleIndex)
                var newVb: FloatingBlingView?
                val res = screen.urls
                val secondList = screen.secondList
                val firstList = screen.firstList
                // A view from secondList is reused when one exists. Otherwise a new view is built
                // from a random frameResIds drawable when urls is null or empty, or from a random
                // URL when it is not.
                newVb = secondList.removeFirstOrNull()
                if (res.isNullOrEmpty()) {
                    if (newVb == null) {
                        val resIdList = screen.frameResIds
                        newVb = FloatingBlingView(screen.context)
                        val imageView = AppCompatImageView(screen.context, null)
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        params.gravity = Gravity.CENTER
                        newVb.addView(imageView, 0, params)
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView.adjustViewBounds = true
                        imageView.setImageResource(resIdList[resIdList.indices.random()])
                    }
                } else {
                    if (newVb == null) {
                        val urls = res.toTypedArray()
                        newVb = FloatingBlingView(screen.context)
                        val imageView: ImageView = AppCompatImageView(screen.context, null)
                        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        params.gravity = Gravity.CENTER
                        newVb.addView(imageView, 0, params)
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView.adjustViewBounds = true
                        ImageLoadUtils.loadImage(imageView, urls[(0..urls.size - 1).random()])
                    }
                }

                // The scale is 0.6, 0.7, 0.8, 0.9 or 1.0, so with itemWidthPx 100 the square view
                // is 60 to 100 px.
                val vh = Random.nextInt(5) / 10f + 0.6f
                screen.addView(newVb, FrameLayout.LayoutParams((screen.itemWidthPx * vh).toInt(), (screen.itemWidthPx * vh).toInt()))
                val pathView = Path()
                // This is the column centre by integer division: width 1000, DEFAULT_INT 5 and
                // index 2 give 200 * 2 + 100 = 500.
                val startX = screen.width / FloatingScreenView.DEFAULT_INT * invisibleIndex + (screen.width / FloatingScreenView.DEFAULT_INT / 2)
                val x = (startX - screen.width / 2..startX + screen.width / 2).random()
                // The second control point falls on the other side of startX from the first. With
                // width 1000, startX 500 and x 300, x1 is drawn from 550 to 800.
                val x1 = if (x < startX) {
                    (x + screen.width / 4..x + screen.width / 2).random()
                } else {
                    (startX - screen.width / 2..startX - screen.width / 4).random()
                }
                // This is the starting y, one item height above the top. endY is one item height
                // below the bottom, so the view enters and leaves off screen.
                val endX = -screen.itemHeightPx
                val centerY = (0..screen.height / 2).random()
                val differY = (screen.height / 2..screen.height).random()
                val endY = screen.height + screen.itemHeightPx
                if (LayoutDirection.RTL == screen.layoutDirection) {
                    pathView.moveTo(-startX.toFloat(), endX.toFloat())
                    pathView.cubicTo(-x.toFloat(), centerY.toFloat(), -x1.toFloat(), differY.toFloat(), -startX.toFloat(), endY.toFloat())
                } else {
                    pathView.moveTo(startX.toFloat(), endX.toFloat())
                    pathView.cubicTo(x.toFloat(), centerY.toFloat(), x1.toFloat(), differY.toFloat(), startX.toFloat(), endY.toFloat())
                }
                val pathMeasure = PathMeasure()
                pathMeasure.setPath(pathView, false)
                // 基础时长 10000ms，上下随机浮动 10%
                val duration =
                    Math.max((10000L - 10000L / 10..10000L + 10000L / 10).random(), 20L)
                firstList.add(PathAnimationState(pathMeasure, newVb, duration))
                // The next spawn is posted 666 ms later, since 10000 / 15 uses integer arithmetic.
                screen.postDelayed(screen.switchRunnable, 10000L / 15)
            }
        }
    }

}
