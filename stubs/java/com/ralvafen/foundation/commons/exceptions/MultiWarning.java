// Stand-in for the foundation framework's MultiWarning.
package com.ralvafen.foundation.commons.exceptions;

import java.util.ArrayList;
import java.util.List;

/** A warning that holds sub-warnings, each shown to the user. */
public class MultiWarning extends Warning {

    private static final long serialVersionUID = 1L;

    private final List<Warning> subWarnings = new ArrayList<Warning>();

    /** @param errorCode the error code */
    public MultiWarning(long errorCode) {
        super(errorCode);
    }

    /** @param warning the sub-warning to add */
    public void addSubWarning(Warning warning) {
        subWarnings.add(warning);
    }

    /** @return the sub-warnings in the order they were added */
    public List<Warning> getSubWarnings() {
        return subWarnings;
    }
}
