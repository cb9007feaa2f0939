package com.ralvafen.facesone.showroom.codetable;

import com.ralvafen.foundation.web.faces.ajax.AjaxUtils;
import com.ralvafen.foundation.web.faces.ajax.OnChangeEvent;
import com.ralvafen.foundation.web.taglib.JSFHelper;
import com.ralvafen.foundation.web.taglib.base.FacesHelper;
import com.ralvafen.foundation.web.taglib.codetable.HtmlCodeTableComponent;
import com.ralvafen.foundation.web.taglib.dropdownlist.DataSourceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Showroom backbean class for CodeTable.
 */
public class CodeTablesController {

    /**
     * Construct method of CodeTablesController.
     */
    public CodeTablesController() {
        // Fixed items for the list dropdown; the value of each item is its first argument.
        DataSourceItem listTest1 = new DataSourceItem("listItem1", "List Item1");
        DataSourceItem listTest2 = new DataSourceItem("listItem2", "List Item2");
        this.listDatas.add(listTest1);
        this.listDatas.add(listTest2);
    }

    private Boolean oddAutoComplete;

    private String radioGroupSetting;

    private String checkboxGroupSetting;

    private List<DataSourceItem> listDatas = new ArrayList<DataSourceItem>();

    /**
     * Get items of list datadropdown component.
     * 
     * @return List<DataSourceItem> list
     */
    public List<DataSourceItem> getListDatas() {
        return this.listDatas;
    }

    /**
     * @return the checkboxGroupSetting
     */
    public String getCheckboxGroupSetting() {
        return this.checkboxGroupSetting;
    }

    /**
     * @param checkboxGroupSetting
     *            the checkboxGroupSetting to set
     */
    public void setCheckboxGroupSetting(String checkboxGroupSetting) {
        this.checkboxGroupSetting = checkboxGroupSetting;
    }

    /**
     * @return the radioGroupSetting
     */
    public String getRadioGroupSetting() {
        return this.radioGroupSetting;
    }

    /**
     * @param radioGroupSetting
     *            the radioGroupSetting to set
     */
    public void setRadioGroupSetting(String radioGroupSetting) {
        this.radioGroupSetting = radioGroupSetting;
    }

    /**
     * @return the oddAutoComplete
     */
    public Boolean getOddAutoComplete() {
        return this.oddAutoComplete;
    }

    /**
     * @param oddAutoComplete
     *            the oddAutoComplete to set
     */
    public void setOddAutoComplete(Boolean oddAutoComplete) {
        this.oddAutoComplete = oddAutoComplete;
    }

    /**
     * AJAX event response, update auto-complete setting of single
     * dropdownlist.
     * 
     * @param event
     *            OnChangeEvent
     */
    public void oneDropDownUpdate(OnChangeEvent event) {
        // The id "onedropdown" must match the component id in the view, or the cast target is
        // missing.
        HtmlCodeTableComponent odd = (HtmlCodeTableComponent) FacesHelper
                .getCurrentInstance().findComponent("onedropdown");
        // The new setting is read from the bean registered as "ctctlr", not from this instance.
        Boolean value = ((CodeTablesController) JSFHelper
                .getManagedBean("ctctlr")).getOddAutoComplete();

        // Changes the component on the server; naming its id as a partial update target re-renders
        // just that component.
        odd.setAutoComplete(value);
        AjaxUtils.addPartialUpdateTarget("onedropdown");
    }

    /**
     * AJAX event response, update layout setting of radio group.
     * 
     * @param event
     *            OnChangeEvent
     */
    public void radioGroupUpdate(OnChangeEvent event) {
        // The id "radiogroup" must match the component id in the view.
        HtmlCodeTableComponent rg = (HtmlCodeTableComponent) FacesHelper
                .getCurrentInstance().findComponent("radiogroup");
        String value = ((CodeTablesController) JSFHelper
                .getManagedBean("ctctlr")).getRadioGroupSetting();
        // The layout string is passed through unchecked, exactly as selected.
        rg.setLayout(value);
        AjaxUtils.addPartialUpdateTarget("radiogroup");
    }

    /**
     * AJAX event response, update layout setting of checkbox group.
     * 
     * @param event
     *            OnChangeEvent
     */
    public void checkboxGroupUpdate(OnChangeEvent event) {
        // The id "checkboxgroup" must match the component id in the view.
        HtmlCodeTableComponent checkboxGroup = (HtmlCodeTableComponent) FacesHelper
                .getCurrentInstance().findComponent("checkboxgroup");

        String value = ((CodeTablesController) JSFHelper
                .getManagedBean("ctctlr")).getCheckboxGroupSetting();
        // A null setting is passed to setLayout unchanged.
        checkboxGroup.setLayout(value);
        AjaxUtils.addPartialUpdateTarget("checkboxgroup");
    }
}
