// Stand-in for the foundation framework's WarningController.
package com.ralvafen.foundation.web.faces;

import javax.faces.context.FacesContext;

/** Tells whether the current request asks to ignore warnings. */
public final class WarningController {

    private WarningController() {
    }

    /** @return true when the request parameter ignoreWarning is "true" */
    public static boolean isIgnoreWarning() {
        return "true".equals(FacesContext.getCurrentInstance().getExternalContext()
                .getRequestParameterMap().get("ignoreWarning"));
    }
}
