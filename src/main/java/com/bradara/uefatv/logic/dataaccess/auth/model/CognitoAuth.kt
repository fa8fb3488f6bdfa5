/*
 * Gson model with two nullable strings whose setters are private, so outside code only reads them
 * while Gson fills the fields by reflection.
 */
package com.bradara.uefatv.logic.dataaccess.auth.model

import com.google.gson.annotations.SerializedName

class CognitoAuth {
    @SerializedName("cognitoIdentity")
    var cognitoIdentity: String? = null
        private set

    @SerializedName("cognitoToken")
    var cognitoToken: String? = null
        private set

}
