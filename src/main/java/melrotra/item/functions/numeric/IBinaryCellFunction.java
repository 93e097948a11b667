/*
 * Combines two numeric cells into one, as TimesScalar does with a product.
 */
package melrotra.item.functions.numeric;

public interface IBinaryCellFunction {
	double apply(double leftHandSide, double rightHandSide);
}
