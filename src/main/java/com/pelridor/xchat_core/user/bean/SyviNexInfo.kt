/*
 * One dress-up item (a headwear or a car) as the mall and backpack lists send it: ids and names,
 * price and how long it lasts or has left, its pictures and effect addresses (picture, vgg
 * animation, video), the level still missing, and whether the user may buy, has bought or wears it.
 */
package com.pelridor.xchat_core.user.bean

class SyviNexInfo {
    var headwearId: Int = 0
    var headwearName: String? = null
    var carId: Int = 0
    var carName: String? = null
    var goldPrice: Int = 0
    var effectiveTime: Int = 0
    var daysRemaining: Int = 0
    var picUrl: String? = null
    var vggUrl: String? = null
    var videoUrl: String? = null
    var markPic: String? = null
    var customize: CustomizeSvgaBean? = null
    var isHasVggPic: Boolean = false
    var isVideo: Boolean = false
    var isAllowPurse: Boolean = false
    var isPurse: Int = 0
    var isPurchased: Boolean = false
    var isPurchasedAndWear: Boolean = false
    var leftLevel: Int = 0
    var getType: Int = 0
}
