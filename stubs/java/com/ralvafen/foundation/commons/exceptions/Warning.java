// Stand-in for the foundation framework's Warning (the real one is served by no registry).
package com.ralvafen.foundation.commons.exceptions;

/** An AppException that is shown to the user as a warning. */
public class Warning extends AppException {

    private static final long serialVersionUID = 1L;

    /** @param errorCode the error code */
    public Warning(long errorCode) {
        super(errorCode);
    }
}
