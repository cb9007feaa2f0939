// Stand-in for the foundation framework's JSFHelper.
package com.ralvafen.foundation.web.taglib;

import javax.faces.context.FacesContext;

/** Helpers for managed beans. */
public final class JSFHelper {

    private JSFHelper() {
    }

    /**
     * @param name
     *            the managed bean's name
     * @return the bean, created in its scope if it is not there yet
     */
    public static Object getManagedBean(String name) {
        FacesContext context = FacesContext.getCurrentInstance();
        return context.getApplication().evaluateExpressionGet(context, "#{" + name + "}", Object.class);
    }
}
