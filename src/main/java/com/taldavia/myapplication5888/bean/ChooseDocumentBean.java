/*
 * A file entry with its path, names, size and dates stored as strings, plus a DocumentType, a list
 * position, and a select flag that callers toggle through setSelect.
 */
package com.taldavia.myapplication5888.bean;

import com.taldavia.myapplication5888.util.DocumentType;

import java.io.Serializable;

public class ChooseDocumentBean implements Serializable {

    /**
     * dateAdded has a setter but no getter, so it is read through the public field.
     */
    public String dateAdded;
    public String dateModified;
    public String displayName;
    public DocumentType fileType;
    public String path;
    public int position;
    /**
     * This starts false, so a new entry stays unselected until setSelect(true) is called.
     */
    public boolean select;
    /**
     * Stored as text, so sorting by it compares strings rather than numbers; for example, "9"
     * sorts after "10".
     */
    public String size;
    public String title;

    public String getDateModified() {
        return dateModified;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFileType(DocumentType fileType) {
        this.fileType = fileType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
