// Stand-in for the foundation framework's dialog component.
package com.ralvafen.foundation.web.taglib.dialog;

import java.io.IOException;

import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * A dialog: a box around its children. Its settings show in its markup as data- attributes and
 * its position as its style; a close button hides it.
 */
public class Dialog extends UIPanel {

    private static final String[] DATA = { "close", "resizable", "draggable", "underlay", "positionContext" };

    /** @param close whether it has a close button */
    public void setClose(Boolean close) {
        getStateHelper().put("close", close);
    }

    /** @param resizable whether it can be resized */
    public void setResizable(Boolean resizable) {
        getStateHelper().put("resizable", resizable);
    }

    /** @param draggable whether it can be dragged */
    public void setDraggable(Boolean draggable) {
        getStateHelper().put("draggable", draggable);
    }

    /** @param underlay shadow, matte or none */
    public void setUnderlay(String underlay) {
        getStateHelper().put("underlay", underlay);
    }

    /** @param fixedCenter whether it stays in the centre of the window */
    public void setFixedCenter(boolean fixedCenter) {
        getStateHelper().put("fixedCenter", fixedCenter);
    }

    /** @param x its left edge, in pixels */
    public void setX(int x) {
        getStateHelper().put("x", x);
    }

    /** @param y its top edge, in pixels */
    public void setY(int y) {
        getStateHelper().put("y", y);
    }

    /** @param positionContext the element it is placed by and the corners that meet */
    public void setPositionContext(String positionContext) {
        getStateHelper().put("positionContext", positionContext);
    }

    @Override
    public void encodeBegin(FacesContext context) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", this);
        writer.writeAttribute("id", getClientId(context), "id");
        writer.writeAttribute("class", "dialog", null);
        for (String name : DATA) {
            Object value = getStateHelper().get(name);
            if (value != null) {
                writer.writeAttribute("data-" + name.toLowerCase(), String.valueOf(value), null);
            }
        }
        Object x = getStateHelper().get("x");
        Object y = getStateHelper().get("y");
        String style = "border:1px solid;padding:8px;background:#fff;";
        if (Boolean.TRUE.equals(getStateHelper().get("fixedCenter"))) {
            style += "position:fixed;left:50%;top:50%;transform:translate(-50%,-50%);";
        } else if (x != null || y != null) {
            style += "position:absolute;left:" + (x == null ? 0 : x) + "px;top:" + (y == null ? 0 : y) + "px;";
        }
        writer.writeAttribute("style", style, null);
        if (Boolean.TRUE.equals(getStateHelper().get("close"))) {
            writer.startElement("button", this);
            writer.writeAttribute("type", "button", null);
            writer.writeAttribute("onclick", "this.parentNode.style.display='none'", null);
            writer.writeText("x", null);
            writer.endElement("button");
        }
    }

    @Override
    public void encodeEnd(FacesContext context) throws IOException {
        context.getResponseWriter().endElement("div");
    }
}
