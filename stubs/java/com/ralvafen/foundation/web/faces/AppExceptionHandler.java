// Stand-in for the foundation framework's exception handling.
package com.ralvafen.foundation.web.faces;

import com.ralvafen.foundation.commons.exceptions.AppException;
import com.ralvafen.foundation.commons.exceptions.MultiWarning;
import com.ralvafen.foundation.commons.exceptions.Warning;

import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.context.ExceptionHandler;
import javax.faces.context.ExceptionHandlerFactory;
import javax.faces.context.ExceptionHandlerWrapper;
import javax.faces.context.FacesContext;
import javax.faces.event.ExceptionQueuedEvent;

/**
 * Turns an AppException thrown while a request is processed into global messages, so that the
 * page renders normally: a Warning as WARN, each sub-warning of a MultiWarning as WARN, any other
 * AppException as ERROR. Other exceptions go on to the wrapped handler.
 */
public class AppExceptionHandler extends ExceptionHandlerWrapper {

    private final ExceptionHandler wrapped;

    /** @param wrapped the handler for the other exceptions */
    public AppExceptionHandler(ExceptionHandler wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public ExceptionHandler getWrapped() {
        return wrapped;
    }

    @Override
    public void handle() {
        FacesContext context = FacesContext.getCurrentInstance();
        Iterator<ExceptionQueuedEvent> events = getUnhandledExceptionQueuedEvents().iterator();
        while (events.hasNext()) {
            Throwable cause = events.next().getContext().getException();
            while (cause != null && !(cause instanceof AppException)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                continue;
            }
            if (cause instanceof MultiWarning) {
                for (Warning warning : ((MultiWarning) cause).getSubWarnings()) {
                    addMessage(context, FacesMessage.SEVERITY_WARN, warning);
                }
            } else {
                addMessage(context, cause instanceof Warning ? FacesMessage.SEVERITY_WARN
                        : FacesMessage.SEVERITY_ERROR, cause);
            }
            events.remove();
        }
        wrapped.handle();
    }

    private static void addMessage(FacesContext context, FacesMessage.Severity severity, Throwable e) {
        context.addMessage(null, new FacesMessage(severity, e.getLocalizedMessage(), null));
    }

    /** Hands out an AppExceptionHandler around the parent factory's handler. */
    public static class Factory extends ExceptionHandlerFactory {

        private final ExceptionHandlerFactory parent;

        /** @param parent the factory this one decorates */
        public Factory(ExceptionHandlerFactory parent) {
            this.parent = parent;
        }

        @Override
        public ExceptionHandler getExceptionHandler() {
            return new AppExceptionHandler(parent.getExceptionHandler());
        }
    }
}
