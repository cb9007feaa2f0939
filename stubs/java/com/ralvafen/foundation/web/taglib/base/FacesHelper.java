// Stand-in for the foundation framework's FacesHelper.
package com.ralvafen.foundation.web.taglib.base;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/** Looks up components in the current view. */
public final class FacesHelper {

    private static final FacesHelper INSTANCE = new FacesHelper();

    private FacesHelper() {
    }

    /** @return the helper */
    public static FacesHelper getCurrentInstance() {
        return INSTANCE;
    }

    /**
     * @param id
     *            a component id
     * @return the component with that id anywhere in the current view, through naming containers,
     *         or null
     */
    public UIComponent findComponent(String id) {
        return find(FacesContext.getCurrentInstance().getViewRoot(), id);
    }

    private static UIComponent find(UIComponent component, String id) {
        if (id.equals(component.getId())) {
            return component;
        }
        Iterator<UIComponent> kids = component.getFacetsAndChildren();
        while (kids.hasNext()) {
            UIComponent found = find(kids.next(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
