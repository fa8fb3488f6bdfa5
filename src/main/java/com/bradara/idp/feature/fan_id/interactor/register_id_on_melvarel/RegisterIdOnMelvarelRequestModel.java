/*
 * Id to register plus an optional first name; the one-argument constructor leaves firstName null,
 * which the interactor then omits.
 */
package com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel;

public class RegisterIdOnMelvarelRequestModel {
    final String id;
    String firstName;

    public RegisterIdOnMelvarelRequestModel(String id, String firstName) {
        this.id = id;
        this.firstName = firstName;
    }

    public RegisterIdOnMelvarelRequestModel(String id) {
        this.id = id;
    }
}
