/*
 * Declares an empty class with no fields or methods, so it holds no state.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

class PlayerSettingsExternalSyntheticBackport0 {
}
