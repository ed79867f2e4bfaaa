/*
 * Holds one medal record and adapts it for display: Compose wear state, getters with defaults, an
 * SVGA bean and a MedalInfo copy. Missing values fall back to 0 or an empty string where callers
 * need non-null.
 */
package com.pelridor.xchat_core.room.bean

import androidx.annotation.Keep
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import com.pelridor.xchat_core.user.bean.MedalInfo

@Keep
data class MedalItemBean(
    val count: Int? = null,
    var customize: CustomizeSvgaBean? = null,
    val detail: String? = null,
    val fillType: Int? = null,
    val getTime: Int? = null,
    val hasVggPic: Int? = null,
    val have: Boolean? = null,
    val iconPic: String? = null,
    var id: Int? = null,
    val index: Int? = null,
    val isWear: Boolean = false,
    val lockSate: Boolean? = null,
    val medalLevel: Int? = null,
    val medalType: Int? = null,
    var name: String? = null,
    val pit: Int? = null,
    val grade: Int? = null,
    val pitShowLocation: Int? = null,
    val time: Long? = null,
    val type: Int? = null,
    var url: String? = null,
    var vggUrl: String? = null
) {
    // Worn only when the flag is set and the medal has a non-zero id
    val isWearState: MutableState<Boolean> by lazy { mutableStateOf(isWear && (id ?: 0) != 0) }

    fun getLevel() = medalLevel ?: 0
    fun getMedalName() = name ?: ""
    fun getMedalPic() = url
    fun getTagPic() = iconPic

    /**
     * Either a customize bean or a non-empty vggUrl is enough.
     */
    fun hasSvga(): Boolean = customize != null || !vggUrl.isNullOrEmpty()
    fun getSvgaBean(): CustomizeSvgaBean? {
        if (!hasSvga()) return null
        // An existing customize bean wins; otherwise a new bean carries only vggUrl, so a record
        // with vggUrl "a" and no customize yields a fresh bean whose vggUrl is "a".
        return customize ?: CustomizeSvgaBean().also {
            it.vggUrl = vggUrl
        }
    }

    /**
     * Only an explicit false counts as locked; a null lockSate reads as unlocked.
     */
    val isLocked: Boolean
        get() = lockSate == false

    fun mapToMedalInfo(): MedalInfo {
        return MedalInfo().also {
            // A null id becomes 0, and a null name becomes an empty string; the other fields are
            // copied as they are, nulls included.
            it.id = this.id ?: 0
            it.name = this.name ?: ""
            it.vggUrl = this.vggUrl
            it.url = this.url
            it.customize = this.customize
            it.details = this.detail
            // When grade is null, MedalInfo keeps its own default grade.
            if (grade != null) {
                it.grade = grade
            }
        }
    }
}
