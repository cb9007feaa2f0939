/*
 * Backing bean for a panel showcase that exposes a fixed list of three panel style items and a
 * settable template name, which starts as content_panel.xhtml.
 */
package com.ralvafen.facesone.showroom.panel;

import com.ralvafen.foundation.web.taglib.dropdownlist.DataSourceItem;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

/**
 * <p>
 * Application bean controller for Component showRoom;
 * </p>
 */
public class PanelController {
	private List<DataSourceItem>	panelStyles	= new ArrayList<DataSourceItem>();
	private String					template	;
	
	/**
	 * Fills the list once per instance in the order classic, blue, fieldset, and sets the default
	 * template.
	 */
	public PanelController(){
		final DataSourceItem style1 = new DataSourceItem("classic","Classic");
		final DataSourceItem style2 = new DataSourceItem("blue","BlueSkin");
		final DataSourceItem style3 = new DataSourceItem("fieldset","FieldSet");
		
		
		panelStyles.add(style1);
		panelStyles.add(style2);
		panelStyles.add(style3);
		
		this.template	= "content_panel.xhtml";
	}

	/**
	 * Returns the bean's own list, not a copy.
	 */
	public List<DataSourceItem> getPanelStyles() {
		return panelStyles;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void changePanelTemplate(ActionEvent ae){
	}
}
