/*
 * SVGA callback of the crazy-gift banner (moved unchanged out of the merged app.util2.MultiPurposeHolder,
 * same constructor): size is the style flag, data the CrazyGiftView, extra the text; when the
 * animation starts it shows the text with the compact (size 0) or the large margin and text size.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.util.TypedValue
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.setMargins
import com.pelridor.xchat_core.ext.visible
import app.binding.CrazyGiftViewBinding

class CrazyGiftTextCallback(@JvmField var size: Int, @JvmField var data: Any?, @JvmField var extra: Any?) : com.opensource.svgaplayer.c_2 {

    override fun i() {

    }

    override fun onStart() {

        // data must be the CrazyGiftView and extra the text, which may be null.
        val crazyGiftView = data as CrazyGiftView
        crazyGiftView.binding.marqueeView.visible()

        val binding: CrazyGiftViewBinding = crazyGiftView.binding
        binding.marqueeView.text = extra as String?

        if (size == 0) {
            // size 0 selects the compact style, a 23 dp bottom margin and 10 sp text; any other
            // size uses 37 dp and 12 sp. Unit 2 in setTextSize is TypedValue.COMPLEX_UNIT_SP.
            val tvText: MarqueeTextView = binding.marqueeView
            tvText.setMargins(bottom = 23.dp)
            binding.marqueeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            return
        }
        val tvText: MarqueeTextView = binding.marqueeView
        tvText.setMargins(bottom = 37.dp)
        binding.marqueeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    }

    override fun u(progress: Double, index: Int) {

    }
}
