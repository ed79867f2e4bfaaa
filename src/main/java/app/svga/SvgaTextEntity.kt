package app.svga

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils

/**
 * @Description: svga 动画显示文字实体类
 */
data class SvgaTextEntity constructor(
    val text: String,//显示的文字
    val textSize: Float,//文字大小
    val scale: Float = 0.9F,//文字缩放比例 默认0.9
    val textColor: Int = Color.WHITE,//文字颜色  默认白色
    val maxLines: Int = 1,//最大显示的行数 默认1
    val typeface: Typeface? = null,//字体类型  默认为null
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,//文字对齐方式 居中
    val ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.MARQUEE,//文字如何显示末尾
    val spacingAdd: Float = 0F,//行间距增加值
    val spacingMultiplier: Float = 0F,//行间距倍数
)
