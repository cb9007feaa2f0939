// Stand-in for the foundation framework's AppException.
package com.ralvafen.foundation.commons.exceptions;

/** An application error whose localized message is shown to the user. */
public class AppException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private String localizedErrorMessage;

    /** @param errorCode the error code, the message until a localized one is set */
    public AppException(long errorCode) {
        super("Error " + errorCode);
    }

    /** @param localizedErrorMessage the message the user sees */
    public void setLocalizedErrorMessage(String localizedErrorMessage) {
        this.localizedErrorMessage = localizedErrorMessage;
    }

    @Override
    public String getLocalizedMessage() {
        return localizedErrorMessage == null ? getMessage() : localizedErrorMessage;
    }
}
