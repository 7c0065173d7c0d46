/*
 * Registers the components on a fresh HummerContext and collects every distinct name passed to
 * invoke('...') in the bridge script. It then checks that there are 14 names, that each has an
 * invoker of the same name, and that the script is stored exactly once under "hummerx.js".
 */
package com.didi.hummer.registry;

import static org.junit.Assert.assertEquals;

import com.didi.hummer.context.HummerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ComponentRegistryTest {

    @Test
    public void everyInvokedComponentHasItsInvokerAndTheScriptRunsOnce() {
        HummerContext context = new HummerContext();
        ComponentRegistry.register(context);
        Set<String> names = new TreeSet<>();
        // The pattern captures word characters only, and the TreeSet drops names invoked more than
        // once.
        Matcher m = Pattern.compile("invoke\\('(\\w+)'").matcher(ComponentRegistry.bridgeScript);
        while (m.find()) {
            names.add(m.group(1));
        }
        assertEquals(14, names.size());
        for (String name : names) {
            assertEquals(name, context.getInvoker(name).getName());
        }
        assertEquals(Collections.singletonList(ComponentRegistry.bridgeScript), context.getScripts("hummerx.js"));
    }
}
