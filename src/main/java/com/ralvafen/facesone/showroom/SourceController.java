/*
 * Streams a page or class source file to the browser as a download, chosen by the request
 * parameter path. downloadResource resolves that parameter to a file on disk, under the web
 * application root for names ending in xhtml or through the class loader for names ending in java.
 * It then copies the bytes into the servlet response and marks the JSF response complete.
 * isInsideFolder confines xhtml paths to the web root, and setResponseCacheOff blanks the caching
 * headers.
 */
package com.ralvafen.facesone.showroom;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Provide source codes download feature.
 */
public class SourceController {
    /**
     * download java/xhtml source file.
     * 
     * @param event
     *            ActionEvent event
     */
    public void downloadResource(ActionEvent event) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        HttpServletResponse response = (HttpServletResponse) facesContext
                .getExternalContext().getResponse();
        HttpServletRequest httpServletRequest = (HttpServletRequest) facesContext
                .getExternalContext().getRequest();
        String path = httpServletRequest.getParameter("path");
        setResponseCacheOff(response);

        String filePath = "";
        String fileName = "";
        if (path.endsWith("xhtml")) {
            ServletContext servletContext = (ServletContext) facesContext
                    .getExternalContext().getContext();
            // getRealPath maps the context-relative path to a file system path. The next check
            // ends the action, writing nothing, when that result lies outside the root.
            filePath = servletContext.getRealPath(path);
            if (!isInsideFolder(servletContext.getRealPath("/"), filePath)) {
                return;
            }
            fileName = path.substring(path.lastIndexOf("/") + 1);

        } else if (path.endsWith("java")) {
            // A dotted class name becomes a resource path. For example a.b.Foo.java turns into
            // a/b/Foo/java, and cutting before /java and appending .java gives a/b/Foo.java.
            path = path.replace(".", "/");
            path = path.substring(0, path.indexOf("/java")) + ".java";

            fileName = path.substring(path.lastIndexOf("/") + 1);
            // The resource URL goes through URI so that getPath yields a decoded file system path
            // that File can open.
            filePath = URI.create(SourceController.class.getClassLoader()
                    .getResource(path).toString()).getPath();
        }

        setResponseCacheOff(response);
        // Replaces the text/plain type set by setResponseCacheOff. The attachment disposition
        // makes the browser save the bytes under fileName.
        response.setContentType("application/octet-stream;charset=UTF-8");
        response.addHeader("Content-Disposition", "attachment; filename=\""
                + fileName + "\"");
        byte[] buf = new byte[1024];

        File file = new File(filePath);
        long length = file.length();
        try (BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(file))) {
            ServletOutputStream out = response.getOutputStream();

            response.setContentLength((int) length);
            // length is reused as the byte count of each chunk of up to 1024 bytes, and only that
            // many bytes are written.
            while ((in != null) && ((length = in.read(buf)) != -1)) {
                out.write(buf, 0, (int) length);
            }
            out.close();
            facesContext.responseComplete();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure becomes a 404, including an empty filePath when path ends in neither
            // xhtml nor java. responseComplete stops JSF from rendering a page afterwards.
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
            facesContext.responseComplete();
        }
    }

    private boolean isInsideFolder(String basePath, String targetPath) {
        if (basePath == null || targetPath == null) {
            return false;
        }
        try {
            String base = new File(basePath).getCanonicalPath();
            String target = new File(targetPath).getCanonicalPath();
            // The trailing separator keeps a sibling such as /app2 from counting as inside /app.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return target.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void setResponseCacheOff(HttpServletResponse response) {
        response.setHeader("Pragma", "");
        response.setHeader("Expires", "");
        response.setHeader("cache-control", "");
        response.setContentType("text/plain;charset=UTF-8");
    }
}
