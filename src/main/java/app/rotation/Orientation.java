/*
 * Declares four orientation constants; reordering them changes their ordinal() values.
 */
package app.rotation;

public enum Orientation {
	NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
