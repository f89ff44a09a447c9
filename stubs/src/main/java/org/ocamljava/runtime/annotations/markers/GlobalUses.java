// Stand-in for the runtime package's annotation: it only records which globals a module uses.
package org.ocamljava.runtime.annotations.markers;

public @interface GlobalUses {
  String className();

  int[] readIndices();

  int[] writtenIndices();
}
