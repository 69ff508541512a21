// Stand-in for the spots-dialog library's styles: the default style is the context's own alert-dialog theme.
package c.a;

public class h {
    public static final int SpotsDialogDefault = 0;
}
