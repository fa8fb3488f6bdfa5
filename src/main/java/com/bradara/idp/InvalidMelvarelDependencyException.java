package com.bradara.idp;

/**
 * Exception thrown when a mandatory Melvarel dependency is missing in the project.
 */
public class InvalidMelvarelDependencyException extends Exception {
    /**
     * Only a message is kept; no cause is attached.
     */
    public InvalidMelvarelDependencyException(String message) {
        super(message);
    }
}
