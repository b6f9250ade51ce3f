/*
 * Holds an int aspect ratio code and an ordered list of parts, each part holding only a path
 * string.
 */
package com.taldavia.myapplication5888.bean;

import java.util.ArrayList;
import java.util.List;

public class RecordDraftInfo {
    public int aspectRatio = 0;
    /**
     * Starts as an empty ArrayList so parts can be added at once, while setPartList swaps in the
     * given reference, which may be null.
     */
    public List<RecordPart> partList = new ArrayList<>();

    public int getAspectRatio() {
        return aspectRatio;
    }

    public List<RecordPart> getPartList() {
        return partList;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setPartList(List<RecordPart> partList) {
        this.partList = partList;
    }

    /**
     * Inner rather than static, so creating one needs an enclosing instance, as in draft.new
     * RecordPart().
     */
    public class RecordPart {
        public String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
