/*
 * Backs a date-range form with a start date, an end date, a mode choice that defaults to fixed,
 * and a highlight flag. submit and ajaxSubmit fetch the managed bean appexpctrl and check the
 * range. A missing date, or a start not before the end, throws AppException with code -1 and a
 * localized message. When the flag is set, the startDate and endDate components are highlighted
 * first.
 */
package com.ralvafen.facesone.showroom.appexception;

import com.ralvafen.foundation.commons.exceptions.AppException;
import com.ralvafen.foundation.web.faces.ajax.AjaxUtils;
import com.ralvafen.foundation.web.taglib.ErrorHighLightHandler;
import com.ralvafen.foundation.web.taglib.JSFHelper;
import com.ralvafen.foundation.web.taglib.dropdownlist.DataSourceItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.faces.event.ActionEvent;

public class AppExceptionController {

    /**
     * Fills modes with the two options, fixed and float, offered to the view.
     */
    public AppExceptionController() {
        DataSourceItem dt1 = new DataSourceItem("fixed", "Fixed");
        DataSourceItem dt2 = new DataSourceItem("float", "Float");
        modes.add(dt1);
        modes.add(dt2);
    }

    private List<DataSourceItem> modes = new ArrayList<DataSourceItem>();

    private Date startDate;

    private Date endDate;

    private String modeChoice = "fixed";

    /**
     * Unboxed in submit and ajaxSubmit when the range check fails, so it must be non-null by then.
     */
    private Boolean hightLight;

    /**
     * @return the modes
     */
    public List<DataSourceItem> getModes() {
        return modes;
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @return the modeChoice
     */
    public String getModeChoice() {
        return modeChoice;
    }

    /**
     * @param modeChoice
     *            the modeChoice to set
     */
    public void setModeChoice(String modeChoice) {
        this.modeChoice = modeChoice;
    }

    /**
     * @return the hightLight
     */
    public Boolean getHightLight() {
        return hightLight;
    }

    /**
     * @param hightLight
     *            the hightLight to set
     */
    public void setHightLight(Boolean hightLight) {
        this.hightLight = hightLight;
    }

    /**
     * @param endDate
     *            the endDate to set
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void submit(ActionEvent event) {
        // Dates are read from the bean registered as appexpctrl rather than from this instance's
        // fields.
        AppExceptionController ctrl = (AppExceptionController) JSFHelper
                .getManagedBean("appexpctrl");
        Date startDate = ctrl.getStartDate();
        Date endDate = ctrl.getEndDate();
        if (startDate == null || endDate == null) {
            AppException app = new AppException(-1L);
            app.setLocalizedErrorMessage("Please input all date fields to compare");
            throw app;
        }
        // compareTo returns 0 for equal instants. So a start and end at the same instant fail as
        // well, not just an end before the start.
        if (startDate.compareTo(endDate) >= 0) {
            if (hightLight) {
                // Highlighting is registered before the throw, because nothing after the throw
                // runs.
                ErrorHighLightHandler.getInstance().highLightComponent(
                        "startDate");
                ErrorHighLightHandler.getInstance()
                        .highLightComponent("endDate");
            }
            AppException app = new AppException(-1L);
            app.setLocalizedErrorMessage("End date must be greater than start date");
            throw app;
        }
    }

    /**
     * Runs the same checks as submit for an AJAX request. The null check reads this instance's
     * fields, while the comparison reads the appexpctrl bean.
     */
    public void ajaxSubmit(ActionEvent event) {
        AppExceptionController ctrl = (AppExceptionController) JSFHelper
                .getManagedBean("appexpctrl");
        // Queued before any check, so messageInfo is already a partial update target when an
        // exception is thrown.
        AjaxUtils.addPartialUpdateTarget("messageInfo");
        if (startDate == null || endDate == null) {
            AppException app = new AppException(-1L);
            app.setLocalizedErrorMessage("Please input all date fields to compare");
            throw app;
        }
        if (ctrl.getStartDate().compareTo(ctrl.getEndDate()) >= 0) {
            if (hightLight) {
                ErrorHighLightHandler.getInstance().highLightComponent(
                        "startDate");
                ErrorHighLightHandler.getInstance()
                        .highLightComponent("endDate");
            }
            AppException app = new AppException(-1L);
            app.setLocalizedErrorMessage("End date must be greater than start date");
            throw app;
        }
    }
}
