// Stand-in for ocs.RequestParams (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Parameters of a response to the launcher server: name/value pairs.
package ocs;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String name, String value) {
        values.put(name, value);
    }

    public Map<String, String> getValues() {
        return values;
    }
}
