/*
 * Has no fields; each Failed.entry call stores a new instance in GLOBALS.
 */
package ocaml.tools.camlp4;

public final class Failed$Global {
}
