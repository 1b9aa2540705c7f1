// Stand-in for AndroidAutoSize (me.jessyan.autosize), which is not served on Maven Central: the
// activities of other libraries that are left at their own size.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelled = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!cancelled.contains(targetClass.getCanonicalName())) cancelled.add(targetClass.getCanonicalName());
        return this;
    }
}
