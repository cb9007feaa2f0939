// Stand-in for the foundation framework's DataSourceItem.
package com.ralvafen.foundation.web.taglib.dropdownlist;

import javax.faces.model.SelectItem;

/** A value and the label shown for it in a list. */
public class DataSourceItem extends SelectItem {

    private static final long serialVersionUID = 1L;

    /** @param value the value @param label the label shown for it */
    public DataSourceItem(Object value, String label) {
        super(value, label);
    }
}
