/*
 * Holds field_1, which Camlp4QuotationCommon.entry sets to the string "_loc".
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.values.Value;

public final class Camlp4QuotationCommon$Global {
  public Value field_1;
}
