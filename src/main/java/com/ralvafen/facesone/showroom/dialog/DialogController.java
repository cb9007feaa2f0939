/*
 * Backs a dialog demo page whose form sets the close button, dragging, resizing, underlay and
 * position of a dialog component. The constructor fills three option lists: positions, anchor
 * choices and underlays. update copies the settings from the managed bean dlctlr onto the
 * component dialogSample and places it through setPosition. It then renders the dialog and queues
 * dialogPanel for partial update. positionChooserUpdate shows the coordinate panel or the
 * client-relative panel to match the position choice, and reset returns the outcome reload.
 */
package com.ralvafen.facesone.showroom.dialog;

import com.ralvafen.foundation.web.faces.ajax.AjaxUtils;
import com.ralvafen.foundation.web.faces.ajax.OnChangeEvent;
import com.ralvafen.foundation.web.taglib.JSFHelper;
import com.ralvafen.foundation.web.taglib.base.FacesHelper;
import com.ralvafen.foundation.web.taglib.dialog.Dialog;
import com.ralvafen.foundation.web.taglib.dropdownlist.DataSourceItem;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Showroom dialog component backbean.
 */
public class DialogController {

    /**
     * Constructor.
     */
    public DialogController() {
        // Each item pairs a value stored in positionChoice with its label. center, coordinate and
        // clientRelated are the values setPosition and positionChooserUpdate test.
        DataSourceItem dt1 = new DataSourceItem("center", "center of screen");
        DataSourceItem dt2 = new DataSourceItem("coordinate", "XY Coordinate");
        DataSourceItem dt3 = new DataSourceItem("clientRelated",
                "Related to Client Component");
        positionDatas.add(dt1);
        positionDatas.add(dt2);
        positionDatas.add(dt3);

        // tl and br are the values setPosition appends as the context point of the position
        // context.
        dt1 = new DataSourceItem("tl", "Top-Left to 'PopUp Login Window' Button");
        dt2 = new DataSourceItem("br",
                "Below-Right to 'PopUp Login Window' Button");
        relatedClientDatas.add(dt1);
        relatedClientDatas.add(dt2);

        // These values are passed unchanged to Dialog.setUnderlay by update.
        dt1 = new DataSourceItem("shadow", "Shadow");
        dt2 = new DataSourceItem("matte", "Matte");
        dt3 = new DataSourceItem("none", "None");
        underlayDatas.add(dt1);
        underlayDatas.add(dt2);
        underlayDatas.add(dt3);
    }

    /**
     * Defaults are close button on, underlay shadow and position center; draggable and resizable
     * start as null.
     */
    private Boolean closebtn = Boolean.TRUE;

    private Boolean draggable;

    private Boolean resizable;

    private String underlay = "shadow";

    /**
     * Read in setPosition from this instance, not from the dlctlr bean. A null leaves that
     * coordinate of the dialog unchanged.
     */
    private Integer x_Coordinate;

    private Integer y_Coordinate;

    private String relatedClientChoice;

    private String positionChoice = "center";

    private List<DataSourceItem> positionDatas = new ArrayList<DataSourceItem>();

    private List<DataSourceItem> relatedClientDatas = new ArrayList<DataSourceItem>();

    private List<DataSourceItem> underlayDatas = new ArrayList<DataSourceItem>();

    /**
     * @return the positionChoice
     */
    public String getPositionChoice() {
        return positionChoice;
    }

    /**
     * @param positionChoice
     *            the positionChoice to set
     */
    public void setPositionChoice(String positionChoice) {
        this.positionChoice = positionChoice;
    }

    /**
     * @return the relatedClientChoice
     */
    public String getRelatedClientChoice() {
        return relatedClientChoice;
    }

    /**
     * @param relatedClientChoice
     *            the relatedClientChoice to set
     */
    public void setRelatedClientChoice(String relatedClientChoice) {
        this.relatedClientChoice = relatedClientChoice;
    }

    /**
     * @return the x_Coordinate
     */
    public Integer getX_Coordinate() {
        return x_Coordinate;
    }

    /**
     * @param coordinate
     *            the x_Coordinate to set
     */
    public void setX_Coordinate(Integer coordinate) {
        x_Coordinate = coordinate;
    }

    /**
     * @return the y_Coordinate
     */
    public Integer getY_Coordinate() {
        return y_Coordinate;
    }

    /**
     * @param coordinate
     *            the y_Coordinate to set
     */
    public void setY_Coordinate(Integer coordinate) {
        y_Coordinate = coordinate;
    }

    /**
     * @return the underlay
     */
    public String getUnderlay() {
        return underlay;
    }

    /**
     * @param underlay
     *            the underlay to set
     */
    public void setUnderlay(String underlay) {
        this.underlay = underlay;
    }

    /**
     * @return the draggable
     */
    public Boolean getDraggable() {
        return draggable;
    }

    /**
     * @param draggable
     *            the draggable to set
     */
    public void setDraggable(Boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * @return the resizable
     */
    public Boolean getResizable() {
        return resizable;
    }

    /**
     * @param resizable
     *            the resizable to set
     */
    public void setResizable(Boolean resizable) {
        this.resizable = resizable;
    }

    /**
     * @return the closebtn
     */
    public Boolean getClosebtn() {
        return closebtn;
    }

    /**
     * @param closebtn
     *            the closebtn to set
     */
    public void setClosebtn(Boolean closebtn) {
        this.closebtn = closebtn;
    }

    /**
     * Get position data.
     * 
     * @return List<DataSourceItem> positionDatas
     */
    public List<DataSourceItem> getPositionData() {
        return this.positionDatas;
    }

    /**
     * Get related client data.
     * 
     * @return List<DataSourceItem> relatedClientDatas
     */
    public List<DataSourceItem> getRelatedClientData() {
        return this.relatedClientDatas;
    }

    /**
     * Get underlay data.
     * 
     * @return List<DataSourceItem> underlayDatas
     */
    public List<DataSourceItem> getUnderlayDatas() {
        return this.underlayDatas;
    }

    /**
     * Reset.
     * 
     * @return String reload
     */
    public String reset() {
        // Returns the navigation outcome reload; no field is cleared here.
        return "reload";
    }

    /**
     * Event action : update.
     * 
     * @param event
     *            ActionEvent
     */
    public void update(ActionEvent event) {
        // findComponent looks up dialogSample in the current view, and the cast requires it to be
        // a Dialog.
        Dialog dialog = (Dialog) FacesHelper.getCurrentInstance()
                .findComponent("dialogSample");
        // Settings come from the bean registered as dlctlr rather than from this instance.
        DialogController ctrl = (DialogController) JSFHelper
                .getManagedBean("dlctlr");
        dialog.setClose(ctrl.getClosebtn());
        // Reads the resizable field directly, while the other settings go through their getters.
        dialog.setResizable(ctrl.resizable);
        dialog.setDraggable(ctrl.getDraggable());
        dialog.setUnderlay(ctrl.getUnderlay());
        // setPosition looks up dialogSample again and uses event to find the component that fired
        // the action.
        setPosition(event);
        // Rendering is switched on only after all properties are set, and then dialogPanel is
        // queued as the partial update target.
        dialog.setRendered(true);
        AjaxUtils.addPartialUpdateTarget("dialogPanel");
    }

    /**
     * Chooses one of three placements from positionChoice: explicit coordinates, a position
     * context relative to the triggering component, or fixed center. Each non-center branch first
     * turns fixed centering off.
     */
    private void setPosition(ActionEvent event) {
        DialogController ctrl = (DialogController) JSFHelper
                .getManagedBean("dlctlr");
        Dialog dialog = (Dialog) FacesHelper.getCurrentInstance()
                .findComponent("dialogSample");

        // The client id of the component that fired the action, used as the element the dialog is
        // placed against.
        String sourceClientId = event.getComponent().getClientId(
                FacesContext.getCurrentInstance());

        // Matching ignores case. A null or unrecognized choice falls through to fixed center
        // placement.
        if ("coordinate".equalsIgnoreCase(ctrl.getPositionChoice())) {
            dialog.setFixedCenter(false);
            if (x_Coordinate != null) {
                dialog.setX(x_Coordinate);
            }
            if (y_Coordinate != null) {
                dialog.setY(y_Coordinate);
            }
        } else if ("clientRelated".equalsIgnoreCase(ctrl.getPositionChoice())) {
            dialog.setFixedCenter(false);
            // [el variable, component start pt, context element, context
            // pt]
            // default value: [element, 'tl', html body object, 'tl']
            // [element_id, top-left to dialog, context component,
            // below-right to dialog]
            String positionContext = "'" + sourceClientId + "', 'tl', ";
            // relatedClientChoice is read from this instance. For example, source id form:btn with
            // choice br yields 'form:btn', 'tl', 'br', and with tl yields 'form:btn', 'tl', 'tl'.
            if ("tl".equalsIgnoreCase(relatedClientChoice)) {
                positionContext += "'tl'";
            } else if ("br".equalsIgnoreCase(relatedClientChoice)) {
                positionContext += "'br'";
            }
            dialog.setPositionContext(positionContext);
        } else {
            dialog.setFixedCenter(true);
        }
    }

    /**
     * AJAX event response, update position panel setting's options.
     * 
     * @param event
     *            OnChangeEvent
     */
    public void positionChooserUpdate(OnChangeEvent event) {
        // Reads the choice from the dlctlr bean and toggles the two chooser grids so that at most
        // one is rendered. coordinate shows xyChooser, clientRelated shows relativeChooser, and
        // anything else hides both.
        DialogController ctrl = (DialogController) JSFHelper
                .getManagedBean("dlctlr");
        HtmlPanelGrid relativeChooser = (HtmlPanelGrid) FacesHelper
                .getCurrentInstance().findComponent("relativeChooser");
        HtmlPanelGrid xyChooser = (HtmlPanelGrid) FacesHelper
                .getCurrentInstance().findComponent("xyChooser");
        if ("coordinate".equalsIgnoreCase(ctrl.getPositionChoice())) {
            xyChooser.setRendered(true);
            relativeChooser.setRendered(false);
        } else if ("clientRelated".equalsIgnoreCase(ctrl.getPositionChoice())) {
            xyChooser.setRendered(false);
            relativeChooser.setRendered(true);
        } else {
            xyChooser.setRendered(false);
            relativeChooser.setRendered(false);
        }

        // Queues positionPanel, rather than the two grids themselves, as the partial update
        // target.
        AjaxUtils.addPartialUpdateTarget("positionPanel");
    }

}
