/*
 * Lets rounds and venues be handled alike by their name and id.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

interface NamedItem {
    val name: String?
    val id: Int?
}
