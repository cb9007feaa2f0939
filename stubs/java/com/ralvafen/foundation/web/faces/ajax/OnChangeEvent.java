// Stand-in for the foundation framework's OnChangeEvent.
package com.ralvafen.foundation.web.faces.ajax;

import javax.faces.component.UIComponent;
import javax.faces.component.behavior.Behavior;
import javax.faces.event.AjaxBehaviorEvent;

/** The ajax event of a value change. */
public class OnChangeEvent extends AjaxBehaviorEvent {

    private static final long serialVersionUID = 1L;

    /**
     * @param component
     *            the component whose value changed
     * @param behavior
     *            the behavior that sent the change
     */
    public OnChangeEvent(UIComponent component, Behavior behavior) {
        super(component, behavior);
    }
}
