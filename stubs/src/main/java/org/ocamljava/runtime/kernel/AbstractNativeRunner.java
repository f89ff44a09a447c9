// Stand-in for the runtime package's runner: only its table of module globals by name.
package org.ocamljava.runtime.kernel;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractNativeRunner {
  private static final Map<String, Object> GLOBALS = new HashMap<>();

  public static void setGlobal(String name, Object global) {
    GLOBALS.put(name, global);
  }

  public static Object getGlobal(String name) {
    return GLOBALS.get(name);
  }
}
