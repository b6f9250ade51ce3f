package com.taldavia.myapplication5888.util;

/**
 * Kinds of document looked up on the device, each with the file suffixes that name it.
 */
public enum DocumentType {
    xls("xls", "xlsx");

    private final String[] suffix;

    DocumentType(String... suffix) {
        this.suffix = suffix;
    }

    public String[] getSuffix() {
        return suffix;
    }

    /** The kind a suffix belongs to (case ignored), or null for any other suffix. */
    public static DocumentType getBySuffix(String suffix) {
        for (DocumentType type : values()) {
            for (String s : type.suffix) {
                if (s.equalsIgnoreCase(suffix)) {
                    return type;
                }
            }
        }
        return null;
    }
}
