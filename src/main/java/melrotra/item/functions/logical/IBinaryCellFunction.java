/*
 * Combines two boolean cells into one; BinaryScalarFunction calls it once per cell pair.
 */
package melrotra.item.functions.logical;

public interface IBinaryCellFunction {
	boolean apply(boolean leftHandSide, boolean rightHandSide);
}
