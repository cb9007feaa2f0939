// Stand-in for the foundation framework's code table component.
package com.ralvafen.foundation.web.taglib.codetable;

import javax.faces.component.UISelectOne;

/**
 * A choice among the component's f:selectItems, rendered by JSF's own select renderers: a
 * drop-down, or with type "radio" a radio group and with type "checkbox" a checkbox group, laid
 * out by the layout (lineDirection or pageDirection).
 */
public class HtmlCodeTableComponent extends UISelectOne {

    /** @return the layout of a radio or checkbox group */
    public String getLayout() {
        return (String) getStateHelper().eval("layout");
    }

    /** @param layout lineDirection or pageDirection */
    public void setLayout(String layout) {
        getStateHelper().put("layout", layout);
    }

    /**
     * @param autoComplete
     *            whether the drop-down completes what is typed; rendered as data-autocomplete
     */
    public void setAutoComplete(Boolean autoComplete) {
        getPassThroughAttributes().put("data-autocomplete", String.valueOf(autoComplete));
    }

    @Override
    public String getFamily() {
        return "checkbox".equals(getAttributes().get("type")) ? "javax.faces.SelectMany" : super.getFamily();
    }

    @Override
    public String getRendererType() {
        Object type = getAttributes().get("type");
        return "radio".equals(type) ? "javax.faces.Radio"
                : "checkbox".equals(type) ? "javax.faces.Checkbox" : "javax.faces.Menu";
    }
}
