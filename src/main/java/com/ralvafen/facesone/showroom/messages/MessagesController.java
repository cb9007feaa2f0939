/*
 * Action listeners that each queue sample messages on the current FacesContext, one per severity
 * plus a case with three info messages, so a page can show how each severity renders.
 */
package com.ralvafen.facesone.showroom.messages;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * <p>
 * Application bean controller for Component showRoom;
 * </p>
 */
public class MessagesController {
	public void showInfo(ActionEvent event) {
		// A null client id makes the message global instead of tied to a component; only the
		// summary carries text and the detail is empty.
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, "Sample info message", ""));
	}

	public void showWarning(ActionEvent event) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_WARN, "Sample warning message", ""));
	}

	public void showError(ActionEvent event) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, "Sample error message", ""));
	}

	public void showFatal(ActionEvent event) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_FATAL, "Sample fatal message", ""));
	}

	/**
	 * Queues three separate info entries in order rather than one combined message.
	 */
	public void showMultipleInfos(ActionEvent event) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, "Sample info message 1",
				""));
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, "Sample info message 2",
				""));
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, "Sample info message 3",
				""));
	}
}
