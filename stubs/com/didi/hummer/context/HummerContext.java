// Stand-in for the Hummer JavaScript engine's context: keeps the invokers by name and the evaluated scripts by file name; runs nothing.
package com.didi.hummer.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HummerContext {

    private final Map<String, Invoker> invokers = new HashMap<>();

    private final Map<String, List<String>> scripts = new HashMap<>();

    public void registerInvoker(Invoker invoker) {
        invokers.put(invoker.getName(), invoker);
    }

    public void evaluateJavaScript(String script, String fileName) {
        scripts.computeIfAbsent(fileName, k -> new ArrayList<>()).add(script);
    }

    /** The invoker registered under a component name, or null. */
    public Invoker getInvoker(String name) {
        return invokers.get(name);
    }

    /** Every script evaluated under a file name, in order. */
    public List<String> getScripts(String fileName) {
        List<String> list = scripts.get(fileName);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
