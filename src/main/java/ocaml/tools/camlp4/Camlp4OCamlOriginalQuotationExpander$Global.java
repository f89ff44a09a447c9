/*
 * Has no fields or methods, so its instances carry no state.
 */
package ocaml.tools.camlp4;

public final class Camlp4OCamlOriginalQuotationExpander$Global {
}
