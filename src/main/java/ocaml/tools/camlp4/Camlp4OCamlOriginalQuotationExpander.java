/*
 * Builds one expander value from a chain of parser modules and hands it to
 * Camlp4QuotationCommon.fun_19634 together with a value read from the Camlp4 module's globals.
 * entry does all the work in one pass. It first creates and registers this module's global record.
 * It then derives a grammar and a syntax from slots of Camlp4.GLOBALS.field_7 and feeds that
 * syntax to Camlp4OCamlRevisedParser.Make_20004. A 178-slot copy of that result goes to
 * Camlp4OCamlParser.Make_18385, a second 178-slot copy of its result goes with
 * Camlp4QuotationCommon.GLOBALS.field_1 to fun_19492, and fun_19634 receives the expander that
 * fun_19492 returns.
 */
package ocaml.tools.camlp4;

import org.ocamljava.runtime.annotations.compilation.MethodInfos;
import org.ocamljava.runtime.annotations.markers.CompiledModule;
import org.ocamljava.runtime.annotations.markers.GlobalUses;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.FailException;
import org.ocamljava.runtime.kernel.OCamlJavaModule;
import org.ocamljava.runtime.values.Value;

/**
 * The GlobalUses annotation lists index 7 as the only slot of the Camlp4 globals that is read, and
 * no slot as written. This matches the field_7 reads in entry, so any new read of another Camlp4
 * slot in entry leaves that list out of step.
 */
@CompiledModule
@GlobalUses(className = "ocaml.tools.camlp4.Camlp4", readIndices = {7}, writtenIndices = {})
public final class Camlp4OCamlOriginalQuotationExpander implements OCamlJavaModule {

  // Stays null until entry assigns it, because the static initializer only calls createConstants,
  // which is empty.
  public static Camlp4OCamlOriginalQuotationExpander$Global GLOBALS;

  static {
    // Class loading runs only this empty call, so loading the class builds no parser state; that
    // happens only when entry is invoked.
    createConstants();
  }

  // Returns whatever entry last stored, which is null if entry has not run yet and a fresh record
  // after each call to entry.
  public static Camlp4OCamlOriginalQuotationExpander$Global getGlobal() {
    return Camlp4OCamlOriginalQuotationExpander.GLOBALS;
  }

  // Runs the whole setup in a fixed order, because every step consumes the value produced by the
  // step before it. Any FailException raised by the called module functions propagates straight
  // out of entry, and nothing here catches or undoes partial work.
  @MethodInfos(tailCalls = 0, nonTailCalls = 0)
  public static Value entry() throws FailException {
    // A new global record is created on every call, so calling entry twice replaces the record
    // that earlier callers obtained through getGlobal.
    Camlp4OCamlOriginalQuotationExpander.GLOBALS = new Camlp4OCamlOriginalQuotationExpander$Global();
    // The record is registered under the name "Camlp4OCamlOriginalQuotationExpander" with the
    // runner before any parser work starts. As a result, the registration stays in place even if a
    // later step throws.
    AbstractNativeRunner.setGlobal("Camlp4OCamlOriginalQuotationExpander", Camlp4OCamlOriginalQuotationExpander.GLOBALS);
    
    // This line and the next two read slots 4, 2 and 6 of Camlp4.GLOBALS.field_7, so the Camlp4
    // module's globals must already be populated when entry runs. The value in slot 4 is turned by
    // Static.Make_4935 into the value held in grammar.
    Value grammar = Static.Make_4935(Camlp4.GLOBALS.field_7.get4());
    // initSyntax combines grammar with the result of OCamlInitSyntax.Make_7459 applied to slot 2,
    // so grammar must exist before this line.
    Value initSyntax = OCamlInitSyntax.fun_8813(grammar, OCamlInitSyntax.Make_7459(Camlp4.GLOBALS.field_7.get2()));
    // syntax pairs slot 6 with initSyntax; this syntax value is the only input the revised parser
    // receives.
    Value syntax = OCamlInitSyntax.fun_8893(Camlp4.GLOBALS.field_7.get6(), initSyntax);
    // revised is read slot by slot below, so it must be a block with at least 178 fields for all
    // the get calls to find a slot.
    Value revised = Camlp4OCamlRevisedParser.Make_20004(syntax);
    // Copy the 178 fields of the revised syntax module into a fresh block
    Value revisedCopy = Value.createBlock(0, 178);
    // The copy is a tag-0 block of exactly 178 slots. Slots 0 to 7 are read through the numbered
    // accessors get0 to get7, and slots 8 to 177 are read through get(int). Each slot of
    // revisedCopy receives whatever the matching read on revised returns.
    revisedCopy.set(0, revised.get0());
    revisedCopy.set(1, revised.get1());
    revisedCopy.set(2, revised.get2());
    revisedCopy.set(3, revised.get3());
    revisedCopy.set(4, revised.get4());
    revisedCopy.set(5, revised.get5());
    revisedCopy.set(6, revised.get6());
    revisedCopy.set(7, revised.get7());
    // From this slot on, the indexed get(int) form is used, and the slot index passed to set
    // always equals the index passed to get, so no field is moved to a different position.
    revisedCopy.set(8, revised.get(8));
    revisedCopy.set(9, revised.get(9));
    revisedCopy.set(10, revised.get(10));
    revisedCopy.set(11, revised.get(11));
    revisedCopy.set(12, revised.get(12));
    revisedCopy.set(13, revised.get(13));
    revisedCopy.set(14, revised.get(14));
    revisedCopy.set(15, revised.get(15));
    revisedCopy.set(16, revised.get(16));
    revisedCopy.set(17, revised.get(17));
    revisedCopy.set(18, revised.get(18));
    revisedCopy.set(19, revised.get(19));
    revisedCopy.set(20, revised.get(20));
    revisedCopy.set(21, revised.get(21));
    revisedCopy.set(22, revised.get(22));
    revisedCopy.set(23, revised.get(23));
    revisedCopy.set(24, revised.get(24));
    revisedCopy.set(25, revised.get(25));
    revisedCopy.set(26, revised.get(26));
    revisedCopy.set(27, revised.get(27));
    revisedCopy.set(28, revised.get(28));
    revisedCopy.set(29, revised.get(29));
    revisedCopy.set(30, revised.get(30));
    revisedCopy.set(31, revised.get(31));
    revisedCopy.set(32, revised.get(32));
    revisedCopy.set(33, revised.get(33));
    revisedCopy.set(34, revised.get(34));
    revisedCopy.set(35, revised.get(35));
    revisedCopy.set(36, revised.get(36));
    revisedCopy.set(37, revised.get(37));
    revisedCopy.set(38, revised.get(38));
    revisedCopy.set(39, revised.get(39));
    revisedCopy.set(40, revised.get(40));
    revisedCopy.set(41, revised.get(41));
    revisedCopy.set(42, revised.get(42));
    revisedCopy.set(43, revised.get(43));
    revisedCopy.set(44, revised.get(44));
    revisedCopy.set(45, revised.get(45));
    revisedCopy.set(46, revised.get(46));
    revisedCopy.set(47, revised.get(47));
    revisedCopy.set(48, revised.get(48));
    revisedCopy.set(49, revised.get(49));
    revisedCopy.set(50, revised.get(50));
    revisedCopy.set(51, revised.get(51));
    revisedCopy.set(52, revised.get(52));
    revisedCopy.set(53, revised.get(53));
    revisedCopy.set(54, revised.get(54));
    revisedCopy.set(55, revised.get(55));
    revisedCopy.set(56, revised.get(56));
    revisedCopy.set(57, revised.get(57));
    revisedCopy.set(58, revised.get(58));
    revisedCopy.set(59, revised.get(59));
    revisedCopy.set(60, revised.get(60));
    revisedCopy.set(61, revised.get(61));
    revisedCopy.set(62, revised.get(62));
    revisedCopy.set(63, revised.get(63));
    revisedCopy.set(64, revised.get(64));
    revisedCopy.set(65, revised.get(65));
    revisedCopy.set(66, revised.get(66));
    revisedCopy.set(67, revised.get(67));
    revisedCopy.set(68, revised.get(68));
    revisedCopy.set(69, revised.get(69));
    revisedCopy.set(70, revised.get(70));
    revisedCopy.set(71, revised.get(71));
    revisedCopy.set(72, revised.get(72));
    revisedCopy.set(73, revised.get(73));
    revisedCopy.set(74, revised.get(74));
    revisedCopy.set(75, revised.get(75));
    revisedCopy.set(76, revised.get(76));
    revisedCopy.set(77, revised.get(77));
    revisedCopy.set(78, revised.get(78));
    revisedCopy.set(79, revised.get(79));
    revisedCopy.set(80, revised.get(80));
    revisedCopy.set(81, revised.get(81));
    revisedCopy.set(82, revised.get(82));
    revisedCopy.set(83, revised.get(83));
    revisedCopy.set(84, revised.get(84));
    revisedCopy.set(85, revised.get(85));
    revisedCopy.set(86, revised.get(86));
    revisedCopy.set(87, revised.get(87));
    revisedCopy.set(88, revised.get(88));
    revisedCopy.set(89, revised.get(89));
    revisedCopy.set(90, revised.get(90));
    revisedCopy.set(91, revised.get(91));
    revisedCopy.set(92, revised.get(92));
    revisedCopy.set(93, revised.get(93));
    revisedCopy.set(94, revised.get(94));
    revisedCopy.set(95, revised.get(95));
    revisedCopy.set(96, revised.get(96));
    revisedCopy.set(97, revised.get(97));
    revisedCopy.set(98, revised.get(98));
    revisedCopy.set(99, revised.get(99));
    revisedCopy.set(100, revised.get(100));
    revisedCopy.set(101, revised.get(101));
    revisedCopy.set(102, revised.get(102));
    revisedCopy.set(103, revised.get(103));
    revisedCopy.set(104, revised.get(104));
    revisedCopy.set(105, revised.get(105));
    revisedCopy.set(106, revised.get(106));
    revisedCopy.set(107, revised.get(107));
    revisedCopy.set(108, revised.get(108));
    revisedCopy.set(109, revised.get(109));
    revisedCopy.set(110, revised.get(110));
    revisedCopy.set(111, revised.get(111));
    revisedCopy.set(112, revised.get(112));
    revisedCopy.set(113, revised.get(113));
    revisedCopy.set(114, revised.get(114));
    revisedCopy.set(115, revised.get(115));
    revisedCopy.set(116, revised.get(116));
    revisedCopy.set(117, revised.get(117));
    revisedCopy.set(118, revised.get(118));
    revisedCopy.set(119, revised.get(119));
    revisedCopy.set(120, revised.get(120));
    revisedCopy.set(121, revised.get(121));
    revisedCopy.set(122, revised.get(122));
    revisedCopy.set(123, revised.get(123));
    revisedCopy.set(124, revised.get(124));
    revisedCopy.set(125, revised.get(125));
    revisedCopy.set(126, revised.get(126));
    revisedCopy.set(127, revised.get(127));
    revisedCopy.set(128, revised.get(128));
    revisedCopy.set(129, revised.get(129));
    revisedCopy.set(130, revised.get(130));
    revisedCopy.set(131, revised.get(131));
    revisedCopy.set(132, revised.get(132));
    revisedCopy.set(133, revised.get(133));
    revisedCopy.set(134, revised.get(134));
    revisedCopy.set(135, revised.get(135));
    revisedCopy.set(136, revised.get(136));
    revisedCopy.set(137, revised.get(137));
    revisedCopy.set(138, revised.get(138));
    revisedCopy.set(139, revised.get(139));
    revisedCopy.set(140, revised.get(140));
    revisedCopy.set(141, revised.get(141));
    revisedCopy.set(142, revised.get(142));
    revisedCopy.set(143, revised.get(143));
    revisedCopy.set(144, revised.get(144));
    revisedCopy.set(145, revised.get(145));
    revisedCopy.set(146, revised.get(146));
    revisedCopy.set(147, revised.get(147));
    revisedCopy.set(148, revised.get(148));
    revisedCopy.set(149, revised.get(149));
    revisedCopy.set(150, revised.get(150));
    revisedCopy.set(151, revised.get(151));
    revisedCopy.set(152, revised.get(152));
    revisedCopy.set(153, revised.get(153));
    revisedCopy.set(154, revised.get(154));
    revisedCopy.set(155, revised.get(155));
    revisedCopy.set(156, revised.get(156));
    revisedCopy.set(157, revised.get(157));
    revisedCopy.set(158, revised.get(158));
    revisedCopy.set(159, revised.get(159));
    revisedCopy.set(160, revised.get(160));
    revisedCopy.set(161, revised.get(161));
    revisedCopy.set(162, revised.get(162));
    revisedCopy.set(163, revised.get(163));
    revisedCopy.set(164, revised.get(164));
    revisedCopy.set(165, revised.get(165));
    revisedCopy.set(166, revised.get(166));
    revisedCopy.set(167, revised.get(167));
    revisedCopy.set(168, revised.get(168));
    revisedCopy.set(169, revised.get(169));
    revisedCopy.set(170, revised.get(170));
    revisedCopy.set(171, revised.get(171));
    revisedCopy.set(172, revised.get(172));
    revisedCopy.set(173, revised.get(173));
    revisedCopy.set(174, revised.get(174));
    revisedCopy.set(175, revised.get(175));
    revisedCopy.set(176, revised.get(176));
    // This is the last slot copied. Any field of revised beyond index 177 is not carried into
    // revisedCopy, and changing the number of slots requires changing both the createBlock size
    // and this run of copies.
    revisedCopy.set(177, revised.get(177));
    // original is built from the 178-slot copy rather than from revised itself, and its own result
    // is copied again below with the same layout.
    Value original = Camlp4OCamlParser.Make_18385(revisedCopy);
    // Copy the 178 fields of the original syntax module into a fresh block
    Value originalCopy = Value.createBlock(0, 178);
    // The same 178-slot, tag-0 copy pattern is repeated for original: slots 0 to 7 go through get0
    // to get7, and the rest go through get(int), index for index.
    originalCopy.set(0, original.get0());
    originalCopy.set(1, original.get1());
    originalCopy.set(2, original.get2());
    originalCopy.set(3, original.get3());
    originalCopy.set(4, original.get4());
    originalCopy.set(5, original.get5());
    originalCopy.set(6, original.get6());
    originalCopy.set(7, original.get7());
    originalCopy.set(8, original.get(8));
    originalCopy.set(9, original.get(9));
    originalCopy.set(10, original.get(10));
    originalCopy.set(11, original.get(11));
    originalCopy.set(12, original.get(12));
    originalCopy.set(13, original.get(13));
    originalCopy.set(14, original.get(14));
    originalCopy.set(15, original.get(15));
    originalCopy.set(16, original.get(16));
    originalCopy.set(17, original.get(17));
    originalCopy.set(18, original.get(18));
    originalCopy.set(19, original.get(19));
    originalCopy.set(20, original.get(20));
    originalCopy.set(21, original.get(21));
    originalCopy.set(22, original.get(22));
    originalCopy.set(23, original.get(23));
    originalCopy.set(24, original.get(24));
    originalCopy.set(25, original.get(25));
    originalCopy.set(26, original.get(26));
    originalCopy.set(27, original.get(27));
    originalCopy.set(28, original.get(28));
    originalCopy.set(29, original.get(29));
    originalCopy.set(30, original.get(30));
    originalCopy.set(31, original.get(31));
    originalCopy.set(32, original.get(32));
    originalCopy.set(33, original.get(33));
    originalCopy.set(34, original.get(34));
    originalCopy.set(35, original.get(35));
    originalCopy.set(36, original.get(36));
    originalCopy.set(37, original.get(37));
    originalCopy.set(38, original.get(38));
    originalCopy.set(39, original.get(39));
    originalCopy.set(40, original.get(40));
    originalCopy.set(41, original.get(41));
    originalCopy.set(42, original.get(42));
    originalCopy.set(43, original.get(43));
    originalCopy.set(44, original.get(44));
    originalCopy.set(45, original.get(45));
    originalCopy.set(46, original.get(46));
    originalCopy.set(47, original.get(47));
    originalCopy.set(48, original.get(48));
    originalCopy.set(49, original.get(49));
    originalCopy.set(50, original.get(50));
    originalCopy.set(51, original.get(51));
    originalCopy.set(52, original.get(52));
    originalCopy.set(53, original.get(53));
    originalCopy.set(54, original.get(54));
    originalCopy.set(55, original.get(55));
    originalCopy.set(56, original.get(56));
    originalCopy.set(57, original.get(57));
    originalCopy.set(58, original.get(58));
    originalCopy.set(59, original.get(59));
    originalCopy.set(60, original.get(60));
    originalCopy.set(61, original.get(61));
    originalCopy.set(62, original.get(62));
    originalCopy.set(63, original.get(63));
    originalCopy.set(64, original.get(64));
    originalCopy.set(65, original.get(65));
    originalCopy.set(66, original.get(66));
    originalCopy.set(67, original.get(67));
    originalCopy.set(68, original.get(68));
    originalCopy.set(69, original.get(69));
    originalCopy.set(70, original.get(70));
    originalCopy.set(71, original.get(71));
    originalCopy.set(72, original.get(72));
    originalCopy.set(73, original.get(73));
    originalCopy.set(74, original.get(74));
    originalCopy.set(75, original.get(75));
    originalCopy.set(76, original.get(76));
    originalCopy.set(77, original.get(77));
    originalCopy.set(78, original.get(78));
    originalCopy.set(79, original.get(79));
    originalCopy.set(80, original.get(80));
    originalCopy.set(81, original.get(81));
    originalCopy.set(82, original.get(82));
    originalCopy.set(83, original.get(83));
    originalCopy.set(84, original.get(84));
    originalCopy.set(85, original.get(85));
    originalCopy.set(86, original.get(86));
    originalCopy.set(87, original.get(87));
    originalCopy.set(88, original.get(88));
    originalCopy.set(89, original.get(89));
    originalCopy.set(90, original.get(90));
    originalCopy.set(91, original.get(91));
    originalCopy.set(92, original.get(92));
    originalCopy.set(93, original.get(93));
    originalCopy.set(94, original.get(94));
    originalCopy.set(95, original.get(95));
    originalCopy.set(96, original.get(96));
    originalCopy.set(97, original.get(97));
    originalCopy.set(98, original.get(98));
    originalCopy.set(99, original.get(99));
    originalCopy.set(100, original.get(100));
    originalCopy.set(101, original.get(101));
    originalCopy.set(102, original.get(102));
    originalCopy.set(103, original.get(103));
    originalCopy.set(104, original.get(104));
    originalCopy.set(105, original.get(105));
    originalCopy.set(106, original.get(106));
    originalCopy.set(107, original.get(107));
    originalCopy.set(108, original.get(108));
    originalCopy.set(109, original.get(109));
    originalCopy.set(110, original.get(110));
    originalCopy.set(111, original.get(111));
    originalCopy.set(112, original.get(112));
    originalCopy.set(113, original.get(113));
    originalCopy.set(114, original.get(114));
    originalCopy.set(115, original.get(115));
    originalCopy.set(116, original.get(116));
    originalCopy.set(117, original.get(117));
    originalCopy.set(118, original.get(118));
    originalCopy.set(119, original.get(119));
    originalCopy.set(120, original.get(120));
    originalCopy.set(121, original.get(121));
    originalCopy.set(122, original.get(122));
    originalCopy.set(123, original.get(123));
    originalCopy.set(124, original.get(124));
    originalCopy.set(125, original.get(125));
    originalCopy.set(126, original.get(126));
    originalCopy.set(127, original.get(127));
    originalCopy.set(128, original.get(128));
    originalCopy.set(129, original.get(129));
    originalCopy.set(130, original.get(130));
    originalCopy.set(131, original.get(131));
    originalCopy.set(132, original.get(132));
    originalCopy.set(133, original.get(133));
    originalCopy.set(134, original.get(134));
    originalCopy.set(135, original.get(135));
    originalCopy.set(136, original.get(136));
    originalCopy.set(137, original.get(137));
    originalCopy.set(138, original.get(138));
    originalCopy.set(139, original.get(139));
    originalCopy.set(140, original.get(140));
    originalCopy.set(141, original.get(141));
    originalCopy.set(142, original.get(142));
    originalCopy.set(143, original.get(143));
    originalCopy.set(144, original.get(144));
    originalCopy.set(145, original.get(145));
    originalCopy.set(146, original.get(146));
    originalCopy.set(147, original.get(147));
    originalCopy.set(148, original.get(148));
    originalCopy.set(149, original.get(149));
    originalCopy.set(150, original.get(150));
    originalCopy.set(151, original.get(151));
    originalCopy.set(152, original.get(152));
    originalCopy.set(153, original.get(153));
    originalCopy.set(154, original.get(154));
    originalCopy.set(155, original.get(155));
    originalCopy.set(156, original.get(156));
    originalCopy.set(157, original.get(157));
    originalCopy.set(158, original.get(158));
    originalCopy.set(159, original.get(159));
    originalCopy.set(160, original.get(160));
    originalCopy.set(161, original.get(161));
    originalCopy.set(162, original.get(162));
    originalCopy.set(163, original.get(163));
    originalCopy.set(164, original.get(164));
    originalCopy.set(165, original.get(165));
    originalCopy.set(166, original.get(166));
    originalCopy.set(167, original.get(167));
    originalCopy.set(168, original.get(168));
    originalCopy.set(169, original.get(169));
    originalCopy.set(170, original.get(170));
    originalCopy.set(171, original.get(171));
    originalCopy.set(172, original.get(172));
    originalCopy.set(173, original.get(173));
    originalCopy.set(174, original.get(174));
    originalCopy.set(175, original.get(175));
    originalCopy.set(176, original.get(176));
    // Fields of original past index 177 are dropped here too, so the expander built below sees
    // only the first 178 fields.
    originalCopy.set(177, original.get(177));
    // quotations is slot 5 of slot 9 of the same Camlp4.GLOBALS.field_7 record used above. It is
    // read only after both parser steps have finished, and it is passed straight to fun_19634.
    Value quotations = Camlp4.GLOBALS.field_7.get(9).get5();
    // The expander depends on originalCopy and on Camlp4QuotationCommon.GLOBALS.field_1, so the
    // Camlp4QuotationCommon module's globals must also be populated before entry reaches this
    // line.
    Value expander = Camlp4QuotationCommon.fun_19492(originalCopy, Camlp4QuotationCommon.GLOBALS.field_1);
    // entry discards the return value of this call. The call is the last step that touches other
    // modules, so if it throws, the parser values built above are not kept anywhere but the local
    // variables.
    Camlp4QuotationCommon.fun_19634(quotations, expander);
    // Value.ZERO is returned whether or not anything was installed; errors show up only as a
    // FailException thrown earlier.
    return Value.ZERO;
  }

  // Empty, so the static initializer has no constants to prepare for entry.
  public static void createConstants() {
  }

}
