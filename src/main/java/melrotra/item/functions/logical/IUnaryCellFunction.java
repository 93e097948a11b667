/*
 * Maps one boolean cell to another; UnaryScalarFunction calls it once per cell.
 */
package melrotra.item.functions.logical;

public interface IUnaryCellFunction {
	boolean apply(boolean value);
}
