// Stand-in for the spots-dialog library's styles: the default style is the context's own alert-dialog theme.
package dmax.dialog;

public final class R {
    public static final class style {
        public static final int SpotsDialogDefault = 0;
    }
}
