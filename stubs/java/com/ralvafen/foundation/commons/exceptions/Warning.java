// Stand-in for the foundation framework's Warning.
package com.ralvafen.foundation.commons.exceptions;

/** An AppException that is shown to the user as a warning. */
public class Warning extends AppException {

    private static final long serialVersionUID = 1L;

    /** @param errorCode the error code */
    public Warning(long errorCode) {
        super(errorCode);
    }
}
