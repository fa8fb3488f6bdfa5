/*
 * Enumerates asset shapes, each paired with a text form such as "16x9".
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

enum class AssetShape(val shapeText: String) {
    SQUARE("square"),
    RECTANGLE("rectangle"),
    CIRCLE("circle"),
    SIXTEEN_BY_NINE("16x9")
}
