/*
 * Two display modes for the pad section: the default one and FX.
 */
package torravel.tech.beatmaker.presentation.pad.model;

public enum PadSectionUiMode {
   DEFAULT,
   FX
}
