// Stand-in for the runtime package's exception for OCaml's failwith.
package org.ocamljava.runtime.kernel;

public class FailException extends RuntimeException {
  public FailException(String message) {
    super(message);
  }
}
