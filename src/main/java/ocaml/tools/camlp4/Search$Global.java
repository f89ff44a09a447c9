/*
 * Has no fields; each Search.entry call stores a new instance in GLOBALS.
 */
package ocaml.tools.camlp4;

public final class Search$Global {
}
