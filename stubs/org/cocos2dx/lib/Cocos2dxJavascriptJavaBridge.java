// Stand-in for the Cocos engine's JS bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge), which is not
// served: there is no JS engine, so each native-to-game script is kept in order for a run to read.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    private static final List<String> sScripts = new ArrayList<>();

    public static int evalString(String value) {
        synchronized (sScripts) {
            sScripts.add(value);
        }
        return 1;
    }

    /** The scripts evaluated so far, oldest first. */
    public static List<String> getEvaluatedScripts() {
        synchronized (sScripts) {
            return new ArrayList<>(sScripts);
        }
    }
}
