// Stand-in for the foundation framework's ErrorHighLightHandler.
package com.ralvafen.foundation.web.taglib;

import com.ralvafen.foundation.web.taglib.base.FacesHelper;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/** Highlights components that hold an error. */
public final class ErrorHighLightHandler {

    private static final ErrorHighLightHandler INSTANCE = new ErrorHighLightHandler();

    private ErrorHighLightHandler() {
    }

    /** @return the handler */
    public static ErrorHighLightHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Makes a component render with the style class "error" in the current response only: its
     * style class reads a request attribute that this sets.
     * 
     * @param id
     *            the id of the component, anywhere in the view
     */
    public void highLightComponent(String id) {
        FacesContext context = FacesContext.getCurrentInstance();
        UIComponent component = FacesHelper.getCurrentInstance().findComponent(id);
        String key = "highlight:" + component.getClientId(context);
        context.getExternalContext().getRequestMap().put(key, "error");
        if (component.getValueExpression("styleClass") == null) {
            component.setValueExpression("styleClass", context.getApplication().getExpressionFactory()
                    .createValueExpression(context.getELContext(), "#{requestScope['" + key + "']}", String.class));
        }
    }
}
