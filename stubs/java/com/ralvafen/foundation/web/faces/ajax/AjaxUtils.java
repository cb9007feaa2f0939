// Stand-in for the foundation framework's AjaxUtils.
package com.ralvafen.foundation.web.faces.ajax;

import com.ralvafen.foundation.web.taglib.base.FacesHelper;

import javax.faces.context.FacesContext;

/** Helpers for ajax requests. */
public final class AjaxUtils {

    private AjaxUtils() {
    }

    /**
     * Makes the ajax response re-render a component.
     * 
     * @param id
     *            the id of the component, anywhere in the view
     */
    public static void addPartialUpdateTarget(String id) {
        FacesContext context = FacesContext.getCurrentInstance();
        String clientId = FacesHelper.getCurrentInstance().findComponent(id).getClientId(context);
        context.getPartialViewContext().getRenderIds().add(clientId);
    }
}
