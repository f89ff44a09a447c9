// Stand-in for the runtime package's annotation: it only records call counts.
package org.ocamljava.runtime.annotations.compilation;

public @interface MethodInfos {
  int tailCalls();

  int nonTailCalls();
}
