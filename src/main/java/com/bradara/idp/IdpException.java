/*
 * Checked exception that carries only a message, passed to Exception's constructor.
 */
package com.bradara.idp;

public class IdpException extends Exception {


    public IdpException(String message) {

        super(message);
    }
}
