/*
 * Builds one map per call, taking one value from each key's source in the order of keys.
 */
package com.norrefen.forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapSource implements Source<Map<String, Object>> {

    List<String> keys = new ArrayList<>();
    Map<String, Source<?>> sourceMap = new HashMap<>();

    @Override
    public Map<String, Object> next() {
        Map<String, Object> record = new LinkedHashMap<>();
        for(String key : keys){
            // A key with no entry in sourceMap makes get return null, so next() throws.
            record.put(key, sourceMap.get(key).next());
        }
        return record;
    }
}
