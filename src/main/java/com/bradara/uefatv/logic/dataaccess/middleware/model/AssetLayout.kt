/*
 * Enumerates three asset layouts, each carrying its lowercase text form.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

enum class AssetLayout(val layoutText: String) {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    RECT("rect")
}
