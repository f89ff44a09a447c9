// Stand-in for the runtime package's interface of a compiled module.
package org.ocamljava.runtime.kernel;

public interface OCamlJavaModule {
}
