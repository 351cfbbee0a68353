package com.quarorix.xpzjz.enums;

/**
 * 美颜类型
 * 美白
 * 磨皮
 * 瘦脸
 * 大眼
 * 去眉毛
 * 滤镜
 */
public enum MeiyanType {
    /**
     * Declaration order fixes each constant's ordinal(). Reordering changes ordinal values.
     */
    whitening,/* 美白 */
    smoothing,/* 磨皮 */
    thinface,/* 瘦脸 */
    shrink_face,/* 小脸 */
    enlarge_eye,/* 大眼 */
    remove_eyebrow,/* 去眉毛 */
    filter_type,/* 滤镜 */
}
