package cn.uc.paysdk.log;

import com.edog.ELibrary;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogBuilder {
    /**
     * Separator between entries; it defaults to "&" and sep can replace it.
     */
    private String mSeperator = "&";
    /**
     * LinkedHashMap keeps the pairs in the order they were added. append, sep and toString all
     * return null.
     */
    Map<String, String> mKVs = new LinkedHashMap<String, String>();

    static {
        ELibrary.getLibrary().i1("MTM2");
    }

    public LogBuilder() {
    }

    public LogBuilder append(String key, String value) {
        return null;
    }

    public LogBuilder sep(String seperator) {
        return null;
    }

    @Override
    public String toString() {
        return null;
    }
}
