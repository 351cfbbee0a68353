package com.quarorix.xpzjz.bean.photomakeutil

/**
 * Slider values of the beauty effects; 0 means the effect is off.
 */
class MeiYanProperty {
    var whitening = 0
    var smoothing = 0
    var thinface = 0
    var shrink_face = 0
    var enlarge_eye = 0
    var remove_eyebrow = 0
    val filter_type = 0

    fun clear() {
        whitening = 0
        smoothing = 0
        thinface = 0
        shrink_face = 0
        enlarge_eye = 0
        remove_eyebrow = 0
    }
}
