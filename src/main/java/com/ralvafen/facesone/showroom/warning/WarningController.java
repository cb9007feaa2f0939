/*
 * Backing bean for a registration form that demonstrates a warning flow. On submit it checks the
 * password length, then either reports success and shows the registerInfo grid, or hides the grid
 * and throws a MultiWarning holding one Warning. A short password is still accepted when the
 * warning controller reports that warnings are ignored.
 */
package com.ralvafen.facesone.showroom.warning;

import com.ralvafen.foundation.commons.exceptions.MultiWarning;
import com.ralvafen.foundation.commons.exceptions.Warning;
import com.ralvafen.foundation.web.taglib.JSFHelper;
import com.ralvafen.foundation.web.taglib.base.FacesHelper;

import javax.faces.application.FacesMessage;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Application bean controller for Component showRoom;
 * </p>
 */
public class WarningController {

	private String	userName;

	private String	password;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void submit(ActionEvent event) {

		// The password is read from the bean named warningctrl, not from this instance's field.
		final WarningController warnCtrl = (WarningController) JSFHelper.getManagedBean("warningctrl");
		String password = warnCtrl.getPassword();
		final HtmlPanelGrid grid = (HtmlPanelGrid) FacesHelper.getCurrentInstance().findComponent("registerInfo");
		// A null or empty password, or one of six characters or fewer, counts as short, while
		// seven characters passes.
		if (StringUtils.isEmpty(password) || password.length()<=6) {
			if(com.ralvafen.foundation.web.faces.WarningController.isIgnoreWarning()){
				final FacesMessage fsmsg = new FacesMessage("Registered successfully!");
				FacesContext.getCurrentInstance().addMessage(null, fsmsg);
				grid.setRendered(true);
				return;
			}
			
			grid.setRendered(false);
			final Warning e = new Warning(-1L);
			e.setLocalizedErrorMessage("The length of password must longer than 6.");
			final MultiWarning ex = new MultiWarning(-1L);
			ex.addSubWarning(e);
			throw ex;
		}

		final FacesMessage fsmsg = new FacesMessage("Registered successfully!");
		FacesContext.getCurrentInstance().addMessage(null, fsmsg);
		grid.setRendered(true);
	}

}
